package app.refresh

import androidx.compose.runtime.MutableState

import app.payment.confirm.ConfirmPayment
import app.payment.event.PaymentChangedState

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

class PeriodicRefresher(
    private val state: MutableState<Any?>,
    private val source: PaymentChangedState,
) {
    suspend fun refresh() {
        // Polls the supplier once a second for as long as the coroutine lives.
        while (true) {
            // The cast throws if source no longer holds a ConfirmPayment, which ends the loop.
            state.value = (source.eventKind as ConfirmPayment).supplier.invoke()
            // Cancelling the coroutine stops the loop at this delay.
            delay(1.seconds.toLong(DurationUnit.MILLISECONDS))
        }
    }
}
