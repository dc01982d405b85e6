package app.history

/** The history content is shown while its pages load. */
object HistoryLoading : SmoothQuadSegment() {
    override fun toString(): String = "HistoryLoading"
}
