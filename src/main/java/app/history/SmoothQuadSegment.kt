package app.history

/** What the history screen shows instead of its lists: [HistoryLoading] or [NoInternet]. */
abstract class SmoothQuadSegment
