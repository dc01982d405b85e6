/*
 * Shows the state's items in a vertical list that jumps back to the top on each side effect, and
 * provides suspend helpers that retry a block, hand failures to an onError callback and always
 * rethrow coroutine cancellation so that cancelling the caller is never swallowed.
 */
package app.util

import address.addressItems

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.Flow as SideEffectFlow

import insets.insetsPadding

import io.ktor.utils.io.r0_2

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import app.model3.ErrorCode
import app.model3.SharedException

import io.ktor.client.plugins.ResponseException as HttpStatusException
import io.ktor.client.plugins.HttpRequestTimeoutException as RequestTimeoutException

import app.navigation.OrderMineIntent
import app.navigation.OrderMineSideEffect
import rn.OrderMineState

import app.ui4.CollectSideEffect
import androidx.compose.foundation.lazy.LazyColumn as VerticalList

@Composable
fun StateScreen(
    state: OrderMineState,
    sideEffect: SideEffectFlow<OrderMineSideEffect>,
    performIntent: (OrderMineIntent) -> Unit
) {
    val listState = rememberLazyListState()
    // The lambda ignores what the side effect carries and only scrolls the list to its first item.
    CollectSideEffect(sideEffect) {
        listState.animateScrollToItem(0)
    }

    VerticalList(
        Modifier.insetsPadding(48, 0.dp, 0.dp, 0.dp).fillMaxSize(),
        listState,
        PaddingValues(top = 16.dp, bottom = 16.dp)
    ) {
        addressItems(state.items, performIntent)
    }
}

fun Throwable.rethrowCoroutineError() {
    val rethrown: Throwable? = try {
        // If this call throws, that error is dropped and the original is thrown; a non-null result
        // is thrown instead of this.
        r0_2.b(this, this)
    } catch (e: Throwable) { null }
    // Both branches throw, so this function never returns normally.
    if (rethrown != null) throw rethrown else throw this
}

/**
 * Runs [block] up to [maxRetries] times. Timeouts and lost connections wait
 * `delays[attempt]` seconds (the last entry once the list runs out) before the next try;
 * a 4xx response ends the retries through [onError]. Failures of the last try go to [onError].
 */
suspend fun <T> retryWithBackoff(
    maxRetries: Int,
    delays: List<Long>,
    block: suspend () -> T,
    onError: suspend (Exception) -> T
): T {
    // All but the last try run here; with maxRetries of 1 or less the loop is skipped and block
    // runs once below.
    repeat(maxRetries - 1) { attempt ->
        try {
            return block()
        } catch (e: RequestTimeoutException) {
            // With delays [1, 2] and four tries, the waits are 1 s, 2 s and then 2 s again, since
            // attempt 2 falls back to the last entry.
            val backoffSeconds = delays.getOrElse(attempt) { delays.last() }
            delay(backoffSeconds * 1000)
        } catch (e: HttpStatusException) {
            val code = e.response.status.value
            // Non-4xx statuses fall through, so the next try starts without a wait.
            if (code in 400..499) return onError(e)
        } catch (e: SharedException) {
            if (e.exceptionType == ErrorCode.CONNECTION_LOST) {
                val backoffSeconds = delays.getOrElse(attempt) { delays.last() }
                delay(backoffSeconds * 1000)
            } else {
                return onError(e)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from counting as a failed attempt.
            throw e
        }
    }
    // The final try sends any Exception, including a timeout, to onError.
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e)
    }
}

/**
 * Runs [block] up to [maxRetries] times, retrying only on timeouts with [delayMs] between tries.
 * Any other failure is handed to [onError].
 */
suspend fun <T> executeWithRetry(
    maxRetries: Int,
    delayMs: Long,
    block: suspend () -> T,
    onError: suspend (Exception) -> T
): T {
    // With maxRetries 3 and delayMs 500, two timeouts wait 500 ms each before the final try below.
    repeat(maxRetries - 1) {
        try {
            return block()
        } catch (e: RequestTimeoutException) {
            // timed out: wait below and try again
        } catch (e: CancellationException) {
            throw e
        } catch (e: SharedException) {
            return onError(e)
        } catch (e: Exception) {
            return onError(e)
        }
        // Only reached after a timeout, because every other branch returns or throws.
        if (delayMs > 0) delay(delayMs)
    }
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: SharedException) {
        onError(e)
    } catch (e: Exception) {
        onError(e)
    }
}
