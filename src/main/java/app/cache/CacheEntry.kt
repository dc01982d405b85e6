package app.cache

/**
 * A cached value that knows how much of the cache it takes.
 */
interface CacheEntry {
    val size: Int
}
