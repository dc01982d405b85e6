package app.history2

/** Shows or hides the "service unavailable" dialog ([HistoryState.showServiceUnavailableDialog]): a past ride's place is not served. */
class SmoothQuadSegment(val shown: Boolean) : HistoryEvent()
