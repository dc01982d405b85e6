package app.order.intent

/**
 * An error event that carries nothing to show; the order events start the orders' polling on it.
 */
object NoopEvent : ResultPayloadBase()
