package historyscreen

/** Shows or hides the history list's pull-to-refresh indicator. */
class RefreshingChanged(val refreshing: Boolean)
