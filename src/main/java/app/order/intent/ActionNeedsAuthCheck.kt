package app.order.intent

/**
 * Asks for the draft's first address to be looked up again, for a signed-in user only.
 */
object ActionNeedsAuthCheck : ActionBase()
