package app.order.intent

/**
 * The forecast is shown anew: it is cleared and drawn again from the followed order's driver.
 */
object ClearEvent : ResultBase()
