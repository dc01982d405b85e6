/*
 * Repeatedly gathers one position per cached order and passes that list through store.owner,
 * refresh and addEntries, then waits ttlMillis. An order's position is the first item of its
 * entries list. When that list is missing or empty, the position is the to of the order's last
 * bitmap instead. Orders with neither are left out.
 */
package app.forecast

import app.order.intent.DriverInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class ForecastResultsCollector(private val store: CacheManager) {
    suspend fun run() {
        while (true) {
            val combined = mutableListOf<DriverInfo>()
            // Both maps are read under entriesMutex with bitmapsMutex nested inside, so they are
            // seen in one consistent state.
            store.entriesMutex.withLock {
                store.entries.forEach { (orderId, list) ->
                    if (list.isNotEmpty()) combined += DriverInfo(
                        orderId,
                        list.first().position
                    )
                }
                store.bitmapsMutex.withLock {
                    store.bitmaps.forEach { (orderId, bitmaps) ->
                        val tiles =
                            store.entries[orderId]
                        val bitmap =
                            bitmaps.lastOrNull()

                        // This branch requires absent or empty entries, so an order is never added
                        // twice; for example, empty entries with bitmaps [b1, b2] gives
                        // DriverInfo(orderId, b2.to).
                        if (tiles.isNullOrEmpty() && bitmap != null)
                            combined += DriverInfo(
                                orderId, bitmap.to
                            )

                    }
                }
            }
            // These store calls run after both locks are released, and the first pass runs at
            // once, before any delay.
            val driverInfos = store.owner(combined)
            store.refresh(driverInfos)
            store.addEntries(driverInfos)
            delay(store.ttlMillis)
        }
    }
}
