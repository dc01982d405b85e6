package app.history2

/** Shows or hides the history list's page loader: true before a page fetch, false when it fails. */
class LoadingChanged(val loading: Boolean) : HistoryEvent()
