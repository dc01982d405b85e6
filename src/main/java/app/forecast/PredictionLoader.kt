/*
 * Turns consecutive position entries for one car into DriverForecastInfo records. run consumes
 * pairs while at least two entries exist. Once fewer remain, it waits one ttlMillis and stops if
 * the count is still below two.
 */
package app.forecast

import app.order.intent.DriverForecastInfo
import app.util.GeoMath
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class PredictionLoader(
    private val engine: CacheManager,
    private val carId: String
) {

    suspend fun run() {
        while (true) {
            val count = engine.sizeOf(carId)
            if (count >= 2) {
                // Skips the delay so that any backlog is processed without pausing.
                processPair()
                continue
            }
            delay(engine.ttlMillis)
            if (engine.sizeOf(carId) < 2) break
        }
    }

    private suspend fun processPair() {
        val (first, second) = engine.entriesMutex.withLock {
            val list = engine.entries[carId].orEmpty()
            val pair = list[0] to list[1]
            // Only the first entry is dropped, so the second one becomes the start of the next
            // pair.
            engine.entries[carId] = list.drop(1)
            pair
        }

        val pos1 = first.position
        val pos2 = second
        val pos3 = pos2.position
        val delta = pos2.delta
        val distance = GeoMath.distance(pos1.lng, pos1.lat, pos3.lng, pos3.lat)
        // For example, a distance of 100 with a delta of 10 and a maxEntries of 1000 gives a speed
        // of 10000.
        val speed = distance / delta * engine.maxEntries
        val azimuth = GeoMath.azimuth(pos1.lng, pos1.lat, pos3.lng, pos3.lat)

        val item = DriverForecastInfo(
            carId, pos1, pos3, distance, speed, azimuth
        )

        engine.bitmapsMutex.withLock {
            // The list is copied with the new item appended, rather than changed in place.
            engine.bitmaps[carId] = engine.bitmaps[carId].orEmpty().toMutableList().apply { add(item) }
        }
    }
}
