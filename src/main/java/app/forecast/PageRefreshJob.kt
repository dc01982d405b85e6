package app.forecast

import app.model3.DriverForecastSharedModel
import app.model3.PositionSharedModel
import app.order.intent.DriverForecastInfo
import kotlinx.coroutines.sync.withLock
import kotlin.math.ceil

/**
 * One car's frame job, started per key of [CacheManager.bitmaps] by [PrefetchCarsJob]: takes the
 * car's predicted moves ([DriverForecastInfo], from [PredictionLoader]) oldest first and appends the
 * positions along each move to [CacheManager.regions], one per [CacheManager.maxEntries] ms frame,
 * which [HistoryCompactor] hands on one a pass. Ends when the car has no moves left.
 */
internal class PageRefreshJob(private val owner: CacheManager, private val carId: String) {
    suspend fun run() {
        while (true) {
            val move = owner.bitmapsMutex.withLock {
                val list = owner.bitmaps[carId].orEmpty()
                if (list.isEmpty()) return
                owner.bitmaps[carId] = list.drop(1)
                list.first()
            }
            val from = move.from ?: continue
            val to = move.to ?: continue
            // routeDelta is the distance covered per frame: distance / routeDelta frames in all.
            val frames = if (move.routeDelta > 0.0) ceil(move.routeDistance / move.routeDelta).toInt().coerceIn(1, 5000) else 1
            val positions = (1..frames).map { i ->
                val t = i.toDouble() / frames
                DriverForecastSharedModel(
                    carId,
                    PositionSharedModel(from.lat + (to.lat - from.lat) * t, from.lng + (to.lng - from.lng) * t),
                    move.azimuth,
                    i == frames
                )
            }
            owner.regionsMutex.withLock {
                owner.regions[carId] = owner.regions[carId].orEmpty() + positions
            }
        }
    }
}
