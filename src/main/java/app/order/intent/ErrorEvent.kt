package app.order.intent

/**
 * The followed order's forecast is brought in line with the order again (started when none runs).
 */
object ErrorEvent : ResultBase()
