package app.history2

/** Shows or hides the ride's details sheet ([HistoryState.isBottomSheetShown]). */
class SheetShownChanged(val shown: Boolean) : HistoryEvent()
