package app.util

import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs [block] up to [times] times, [delayMs] apart, trying again only after a timed-out request.
 * Any other failure, or the last try's, goes to [onError].
 */
suspend fun <T> retryWithDelay(
    times: Int,
    delayMs: Long,
    block: suspend () -> T,
    onError: suspend (Exception) -> T,
): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpRequestTimeoutException) {
            delay(delayMs)
        } catch (e: Exception) {
            return onError(e)
        }
    }
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e)
    }
}
