package app.network

import kotlinx.coroutines.delay

/**
 * Runs [block] up to [times] times. After a failure that [shouldRetry] accepts, waits the next of
 * [delaysSeconds] (the last one once the list is used up) and tries again; any other failure, or
 * the last attempt's, is thrown.
 */
suspend fun <T> retryWithDelays(
    times: Int,
    delaysSeconds: List<Long>,
    block: suspend () -> T,
    shouldRetry: suspend (Throwable) -> Boolean,
): T {
    var attempt = 0
    while (true) {
        try {
            return block()
        } catch (failure: Throwable) {
            attempt++
            if (attempt >= times || !shouldRetry(failure)) throw failure
            val seconds = delaysSeconds.getOrElse(attempt - 1) { delaysSeconds.lastOrNull() ?: 0L }
            delay(seconds * 1000)
        }
    }
}
