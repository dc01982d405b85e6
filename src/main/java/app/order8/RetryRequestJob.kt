/*
 * Waits until the current order's state carries a non-empty tariff id or the timer flow completes,
 * whichever comes first, then cancels both. A one-permit semaphore joins them: invoke takes the
 * permit up front, so the second acquire suspends until either side releases it.
 */
package app.order8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Semaphore
import kotlin.time.Duration
import kotlin.time.DurationUnit

class RetryRequestJob(private val viewModel: OrderViewModel, private val round: Duration) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val semaphore = Semaphore(1)
        semaphore.acquire()
        val job = viewModel.orderUseCase.ordersInfoState.flow.filter {
            it?.map?.get(viewModel.getOrderId())?.tariffId.isNullOrEmpty().not()
        }.onEach {
            semaphore.release()
        }.launchIn(scope)
        // Round is passed in whole seconds, and each ticker item is held one second by
        // DelayOneSecond.
        val delayedStates = app.expr4.Ticker(round.toLong(DurationUnit.SECONDS), 0).asFlow()
            .onEach { DelayOneSecond().invoke(it) }
        val timerJob = delayedStates.onCompletion { semaphore.release() }.launchIn(scope)
        // Suspends until either the order state or the timer releases the permit
        semaphore.acquire()
        // Both the state collector and the timer flow are cancelled here.
        job.cancel()
        timerJob.cancel()
    }
}
