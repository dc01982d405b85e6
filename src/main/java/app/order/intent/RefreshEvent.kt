package app.order.intent

/**
 * Asks for the data to be loaded again.
 */
object RefreshEvent : PayloadBaseH()
