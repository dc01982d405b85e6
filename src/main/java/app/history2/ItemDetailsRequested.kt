/*
 * History event asking for the details of the item with this id.
 */
package app.history2

class ItemDetailsRequested(val id: String) : HistoryEvent()
