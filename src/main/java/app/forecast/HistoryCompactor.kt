/*
 * Runs an endless loop that drains per-car histories into storage, one pass at a time. Each pass
 * holds regionsMutex while it takes entries from each car's list. It then hands them to
 * owner.storage after the lock is released, and waits before the next pass.
 */
package app.forecast

import app.model3.DriverForecastSharedModel
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class HistoryCompactor(
    private val owner: CacheManager
) {
    suspend fun run() {
        while (true) {

            val compacted = mutableListOf<DriverForecastSharedModel>()

            owner.regionsMutex.withLock {
                for (carId in owner.regions.keys) {

                    val list = owner.regions[carId]!!

                    when {
                        // An oversized history collapses to its latest entry
                        list.size > 5000 -> {
                            // The summary keeps the latest entry's fields but resets its azimuth
                            // to zero.
                            val summary = list.last()
                                .copy(azimuth = 0.0)

                            compacted += summary
                            owner.regions[carId] =
                                Collections.singletonList(summary)
                        }

                        // For example, with 3 entries the head is emitted and 2 are kept, so each
                        // pass removes one entry until one is left.
                        list.size > 1 -> {
                            val head = list.first()
                            val rest = list.drop(1)

                            compacted += head
                            owner.regions[carId] = rest
                        }

                        // A lone entry is emitted again on every pass and is never removed. An
                        // empty list emits nothing.
                        list.size == 1 -> {
                            compacted += list.first()
                        }
                    }
                }
            }

            owner.storage(compacted)

            // The pause between passes is taken from owner.maxEntries.
            delay(owner.maxEntries)
        }
    }
}
