/*
 * Keeps one PredictionLoader job per car found in entries. Every pass takes the car ids under
 * entriesMutex, starts loaders for cars that lack one and removes inactive jobs under tilesMutex,
 * then waits retryMillis.
 */
package app.forecast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class PrefetchCoroutine(
    private val engine: CacheManager
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {

            val carIds = engine.entriesMutex.withLock {
                engine.entries.keys
            }

            engine.tilesMutex.withLock {

                for (carId in carIds) {

                    if (!engine.tiles.containsKey(carId)) {
                        engine.tiles[carId] =
                            scope.launch {
                                PredictionLoader(engine, carId).run()
                            }
                    }

                    // Finished loaders are dropped so the next pass starts a new one
                    if (engine.tiles.containsKey(carId)) {
                        // A job launched just above is still active, so it is kept until a later
                        // pass finds it finished.
                        if (engine.tiles[carId]?.isActive == true) continue

                        engine.tiles[carId]?.cancel()
                        engine.tiles.remove(carId)
                    }
                }
            }

            delay(engine.retryMillis)
        }
    }
}
