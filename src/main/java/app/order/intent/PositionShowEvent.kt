package app.order.intent

/**
 * Asks the screens to show the new position.
 */
object PositionShowEvent : NameBase()
