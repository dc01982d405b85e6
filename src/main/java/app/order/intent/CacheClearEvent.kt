package app.order.intent

/**
 * Asks the caches of the order draft to be cleared.
 */
object CacheClearEvent
