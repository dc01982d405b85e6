package app.history2

/** Shows or hides the history list's refresh loader ([HistoryState.isRefreshing]). */
class AddressType(val isRefreshing: Boolean) : HistoryEvent()
