package app.order.intent

/**
 * Asks the caches to refresh.
 */
object CacheRefreshEvent
