package app.history2

import app.history.ListItem

/**
 * History event with non-null details (a ride or a family ride) for the itemDetails field.
 */
class DetailsLoaded(val details: ListItem) : HistoryEvent()
