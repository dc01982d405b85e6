package app.order.intent

/**
 * The chat events were acknowledged.
 */
object ChatEventAcknowledged : PayloadBase()
