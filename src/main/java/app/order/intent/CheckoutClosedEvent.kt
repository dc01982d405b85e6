package app.order.intent

/**
 * The checkout was closed.
 */
object CheckoutClosedEvent : NameBase()
