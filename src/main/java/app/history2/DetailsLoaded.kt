package app.history2

import app.history.ScreenData

/**
 * History event with non-null ScreenData for the itemDetails field.
 */
class DetailsLoaded(val details: ScreenData) : HistoryEvent()
