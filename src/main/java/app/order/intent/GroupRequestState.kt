package app.order.intent

/**
 * Asks for the tariffs of the current position to be estimated again.
 */
object GroupRequestState : StateBase()
