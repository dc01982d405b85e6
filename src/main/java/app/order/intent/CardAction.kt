package app.order.intent

/**
 * Base of the Card actions the order screen dispatches.
 */
abstract class CardAction : PayloadBaseH()
