package app.history

/** The history screen's state when it shows its lists: neither [HistoryLoading] nor [NoInternet]. */
object IdleState : SmoothQuadSegment() {
    override fun toString(): String = "IdleState"
}
