/*
 * Builds a LoadResult while holding a permit of the shared semaphore, inside runInterruptible so
 * cancellation interrupts it. The finally block releases the permit on success, failure or
 * cancellation.
 */
package app.data.cache

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class LockedTaskRunner(
    val source: Cache,
    val cache: ApiRequest,
    private val mutex: Semaphore,
    val maxRetries: Int
) {
    suspend fun runWithLock(): LoadResult {
        mutex.acquire()
        try {
            return runInterruptible {
                LoadResult(source, cache, maxRetries)
            }
        } finally {
            mutex.release()
        }
    }
}
