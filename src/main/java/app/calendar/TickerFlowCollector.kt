package app.calendar

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ti0.c0_2

/**
 * Emits the initial value, then keeps stepping it by the period, waiting one period
 * between emissions, until the value is used up.
 */
class TickerFlowCollector(
    private val initialDelayMillis: Long,
    private val periodMillis: Long
) : (FlowCollector<Any?>, kotlin.coroutines.Continuation<Unit>) -> Any? {

    /** The flow body form FlowWrapper takes: collecting the flow runs [emitTicks] into its collector. */
    override fun invoke(collector: FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { emitTicks(collector) }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun emitTicks(collector: FlowCollector<li0.a_2>) {
        var currentDelay = initialDelayMillis

        collector.emit(li0.a_2(currentDelay))

        // The check follows the emission, so a used-up initial value is still emitted once.
        if (li0.a_2.c(currentDelay) <= 0L) return

        c0_2.n(periodMillis)

        while (true) {
            // The loop leaves only through the check below.
            currentDelay = li0.a_2.f(currentDelay, li0.a_2.i(periodMillis))

            collector.emit(li0.a_2(currentDelay))

            if (li0.a_2.c(currentDelay) <= 0L) return

            c0_2.n(periodMillis)
        }
    }
}
