/*
 * Keeps per-id caches of route points, jobs and forecasts, each map guarded by its own mutex, and
 * keeps them in step with the ids of the latest path response. addEntries appends route points,
 * sizeOf counts them, and refresh prunes ids missing from a response, cancelling and joining any
 * job it drops. The mutexes are taken one at a time, so maps may briefly disagree with each other.
 */
package app.forecast

import android.graphics.Bitmap
import app.model3.DriverForecastSharedModel
import app.model3.PositionSharedModel
import app.order.intent.NearestDriversPathResponseModel
import app.order.intent.NearestDriversSettings
import app.order.intent.PathInfo
import app.order.intent.RoutePoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

class CacheManager(settings: NearestDriversSettings, val owner: RequestPathsFetcher, val storage: RequestPathsSaver) {
    val ttlMillis = li0.a_2.c(settings.pollDuration)
    val maxEntries = 16L
    val pollMillis = 300L
    val retryMillis = 1_000L
    val saveMillis = 1_000L
    val expireMillis = 20_000L

    /**
     * Each mutex guards only the map declared right after it.
     */
    val entriesMutex = Mutex()
    val entries = mutableMapOf<String, List<PathInfo>>()

    val tilesMutex = Mutex()
    val tiles = mutableMapOf<String, Job>()

    val bitmapsMutex = Mutex()
    internal val bitmaps = mutableMapOf<String, List<app.order.intent.DriverForecastInfo>>()

    val locksMutex = Mutex()
    val locks = mutableMapOf<String, Job>()

    val regionsMutex = Mutex()
    val regions = mutableMapOf<String, List<DriverForecastSharedModel>>()

    // Drops cached state for ids missing from paths; their regions are reset to a single empty forecast.
    suspend fun refresh(paths: List<NearestDriversPathResponseModel>) {
        // Collects stale ids from every map, so an id held only in tiles, for example, still gets
        // a placeholder region below.
        val ids = mutableSetOf<String>()

        entriesMutex.withLock {
            val removed = entries.filter { entry ->
                paths.none { path -> path.id == entry.key }
            }.map { it.key }
            ids.addAll(removed)
            yield()

            for (id in removed)
                entries.remove(id)
        }

        tilesMutex.withLock {
            val removed = tiles.filter { item ->
                paths.none { path -> path.id == item.key }
            }.map { it.key }
            ids.addAll(removed)
            yield()

            for (id in removed) {
                // Waits for the job to end before dropping it; this happens under the lock, so
                // other tile users wait too.
                tiles[id]?.cancelAndJoin()
                tiles.remove(id)
            }
        }

        bitmapsMutex.withLock {
            val removed = bitmaps.filter { item ->
                paths.none { path -> path.id == item.key }
            }.map { it.key }
            ids.addAll(removed)
            yield()

            for (id in removed)
                bitmaps.remove(id)
        }

        locksMutex.withLock {
            val removed = locks.filter { item ->
                paths.none { path -> path.id == item.key }
            }.map { it.key }
            ids.addAll(removed)
            yield()

            for (id in removed) {
                locks[id]?.cancelAndJoin()
                locks.remove(id)
            }
        }

        regionsMutex.withLock {
            ids.addAll(regions.filter { item ->
                paths.none { path -> path.id == item.key }
            }.map { it.key })
            yield()

            // Writes the placeholder for the union of stale ids, including ids that regions never
            // held.
            for (id in ids)
                regions[id] = listOf(DriverForecastSharedModel(id, PositionSharedModel(0.0, 0.0), 0.0, true))
        }
    }

    suspend fun addEntries(paths: List<NearestDriversPathResponseModel>) {
        for (path in paths) {
            // The lock is taken once per path, so readers can get in between paths.
            yield()
            entriesMutex.withLock {
                val list = entries[path.id] ?: emptyList()
                // Appends rather than replaces: 2 cached points plus 3 new ones leave 5. A null
                // path still creates an empty list for the id, and the cast throws on any item
                // that is not a RoutePoint.
                entries[path.id] = list.toMutableList().also { target ->
                    path.path.orEmpty().mapTo(target) { item -> item as RoutePoint
                        PathInfo(PositionSharedModel(item.lat, item.lon), item.delta)
                    }
                }
            }
        }
    }

    suspend fun sizeOf(id: String) =
        entriesMutex.withLock { entries[id]?.size ?: 0 }

    companion object {
        /** Static entries the saved suspension frames of this package re-enter through; a null argument does nothing. */
        @JvmStatic suspend fun refresh(manager: CacheManager, paths: List<NearestDriversPathResponseModel>?): Any? {
            if (paths != null) manager.refresh(paths)
            return Unit
        }

        @JvmStatic suspend fun addEntries(manager: CacheManager, paths: List<NearestDriversPathResponseModel>?): Any? {
            if (paths != null) manager.addEntries(paths)
            return Unit
        }

        /**
         * A null id gives 0 without taking the lock.
         */
        @JvmStatic suspend fun sizeOf(manager: CacheManager, id: String?): Any? = if (id == null) 0 else manager.sizeOf(id)
    }
}
