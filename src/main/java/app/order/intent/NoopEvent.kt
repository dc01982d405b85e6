package app.order.intent

/**
 * An error event that carries nothing to show.
 */
object NoopEvent
