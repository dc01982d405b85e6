/*
 * Runs an endless loop that keeps one PageRefreshJob coroutine per key of the owner's bitmaps map,
 * tracked in the owner's locks map. Each pass reads the keys under bitmapsMutex, releases it, and
 * then works under locksMutex, so the two mutexes are never held together. Between passes it waits
 * saveMillis.
 */
package app.forecast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PrefetchCarsJob(private val owner: CacheManager) {
  suspend fun CoroutineScope.prefetch(): Unit {
    while (true) {
      owner.bitmapsMutex.lock()
      val grids = try {
        owner.bitmaps.keys
      } finally {
        owner.bitmapsMutex.unlock()
      }

      owner.locksMutex.lock()
      try {
        // Start a job for every key without one; drop entries whose job is no longer active
        for (grid : String in grids) {
          if (!owner.locks.containsKey(grid)) {
            owner.locks[grid] = launch {
              app.forecast.PageRefreshJob(owner, grid).run()
            }
          }

          // A job launched just above is normally still active and skipped; a finished or
          // cancelled job is removed here, so the next pass launches a fresh one for that key.
          if (owner.locks.containsKey(grid)) {
            var job : Job ? = owner.locks.get(grid)
            if (job != null && job.isActive) continue
            owner.locks.get(grid)?.cancel()
            owner.locks.remove(grid)
          }
        }
      } finally {
        owner.locksMutex.unlock()
      }

      delay(owner.saveMillis)
    }
  }
}
