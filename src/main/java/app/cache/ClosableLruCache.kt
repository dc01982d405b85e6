/*
 * An LruCache whose sizing and eviction behaviour depend on kind. Kind 0 measures each entry by
 * its CacheEntry size. Kind 1 closes Statement values when they are evicted. Any other kind keeps
 * the LruCache defaults.
 */
package app.cache

import android.util.LruCache
import app.history.storage.Statement

class ClosableLruCache<K, V>(
    maxSize: Int,
    private val kind: Int,
) : LruCache<K, V>(maxSize) {

    override fun sizeOf(key: K, value: V): Int =
        when(kind) {
            // With kind 0, maxSize counts CacheEntry size units rather than entries.
            0 -> { val k = key as String; (value as CacheEntry).size }
            else -> super.sizeOf(key, value)
        }

    override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
        when(kind) {
            1 -> {
                (key as Int)
                // Statements that are replaced or removed explicitly have evicted false and stay
                // open.
                val v = oldValue as Statement
                newValue as Statement?
                // A statement evicted from the cache is closed to release its resources.
                if (evicted) v.close()
            }
            else -> super.entryRemoved(evicted, key, oldValue, newValue)
        }
    }
}
