package app.order.intent

/**
 * An error event: the screen is not active, so the order's call is held back.
 */
object InterceptedCallBlock
