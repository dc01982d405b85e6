package app.order.intent

/**
 * Tells the order screens that the service area changed.
 */
object StateChangedEvent
