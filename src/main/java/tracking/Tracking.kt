package tracking

/** Start tracking. */
data object StartTracking

/** Whether tracking has started. */
data class TrackingState(val isStarted: Boolean = false)
