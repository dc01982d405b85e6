package app.order.intent

/**
 * Tells the screens that the service area (X-Location) changed.
 */
object ScreenUpdateEvent
