package app.bonus.state2

/** A loaded page of bonus history, to be added to the list. */
class AddItemsAction(val items: List<*>) : ListAction()
