package app.history2

/** Shows or hides the loader of an item's details ([HistoryState.itemLoading]). */
class RelativeCubicSegment(val itemLoading: Boolean) : HistoryEvent()
