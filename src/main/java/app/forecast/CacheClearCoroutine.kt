/*
 * Runs an endless sweep that waits expireMillis and then removes every order whose regions
 * collection is empty from all five CacheManager maps. Before removal it calls cancel() on the
 * order's lock and tile values. Each map is changed only under its own mutex, and those mutexes
 * are taken while regionsMutex is held.
 */
package app.forecast

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class CacheClearCoroutine(private val store: CacheManager) {
    suspend fun run() {
        while (true) {
            // The wait comes before each sweep, so nothing is cleared until expireMillis has
            // passed after run() starts; the loop ends only through cancellation or an exception.
            delay(store.expireMillis)
            // regionsMutex is held for the whole sweep, so no order can gain regions between the
            // emptiness check and its removal.
            store.regionsMutex.withLock {
                // Drop every order without regions, together with its cached data.
                store.regions.filterValues { it.isEmpty() }
                    .keys.toList()
                    .forEach { orderId ->
                        store.regions.remove(orderId)
                        store.locksMutex.withLock {
                            store.locks[orderId]?.cancel()
                            store.locks.remove(orderId)
                        }
                        store.bitmapsMutex.withLock {
                            store.bitmaps.remove(orderId)
                        }
                        store.tilesMutex.withLock {
                            store.tiles[orderId]?.cancel()
                            store.tiles.remove(orderId)
                        }
                        store.entriesMutex.withLock {
                            store.entries.remove(orderId)
                        }
                    }
            }
        }
    }
}
