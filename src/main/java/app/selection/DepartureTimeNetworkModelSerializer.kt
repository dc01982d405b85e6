package app.selection

/**
 * The text selection's handles, under the name R8 gave the selection's manager: where the start and the end
 * handle stand (packed offsets) and whether they are shown.
 */
class DepartureTimeNetworkModelSerializer {
    var startHandle: Long = UNSPECIFIED
    var endHandle: Long = UNSPECIFIED

    /** Whether the handles are on screen. */
    var isShowingHandles: Boolean = false

    /** The packed position of the start handle ([isStart]) or the end handle; [UNSPECIFIED] until placed. */
    fun handlePosition(isStart: Boolean): Long = if (isStart) startHandle else endHandle

    fun setHandlesVisible(visible: Boolean) {
        isShowingHandles = visible
    }

    fun hideHandles() = setHandlesVisible(false)

    /** Forgets both positions and hides the handles. */
    fun resetHandles() {
        startHandle = UNSPECIFIED
        endHandle = UNSPECIFIED
        isShowingHandles = false
    }

    companion object {
        /** Offset.Unspecified, packed (NaN in both halves). */
        const val UNSPECIFIED: Long = 0x7fc000007fc00000L
    }
}
