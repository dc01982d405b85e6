package history

/** The "service unavailable" dialog of the history screen was closed (by its button or by dismissing it). */
data object ServiceUnavailableClosed : HistoryIntent()
