package app.order.intent

/**
 * Tells the debug screens that the service area changed.
 */
object DebugEvent
