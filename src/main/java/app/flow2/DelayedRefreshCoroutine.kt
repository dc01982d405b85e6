/*
 * Waits 300 ms, then runs OrderWaitCoroutine for the screen's order view model on the Default
 * dispatcher, suspending until it returns. Cancellation during the delay skips the wait step
 * entirely.
 */
package app.flow2

import app.order8.OrderViewModel
import app.order8.OrderWaitCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedRefreshCoroutine(
    private val viewModel: OrderScreenViewModel,
) {

    suspend fun run() {
        delay(300)
        val repository: OrderViewModel = viewModel.orderViewModel
        withContext(Dispatchers.Default) {
            OrderWaitCoroutine(
                repository
            ).run()
        }
    }
}
