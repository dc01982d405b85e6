package app.order12

import app.address.search.ScopedFlow
import app.results.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.sync.Semaphore

/**
 * Takes the gate, launches the collection of the order's info flow in [scope],
 * waits on the gate a second time and then cancels the collection.
 */
class ResultCollectorJob(
    val completion: OrderViewModel,
    val state: String,
    val scope: CoroutineScope,
) {

    suspend fun collect() {

        val gate = Semaphore(1)
        // The first acquire takes the only permit, so the second one suspends until the gate
        // handed to ResultGateAction is released.
        gate.acquire()

        val wrapped: Flow<*> =
            completion.orderUseCase.ordersInfoState.flow

        val result = BaseResult(
            wrapped,
            state,
            1,
        )

        val flow = ScopedFlow(
            14,
            result,
            ResultGateAction(gate, null),
        )

        val job = flow.launchIn(
            scope,
        )

        gate.acquire()

        // If the permit is never released, this line is never reached and collect stays suspended.
        job.cancel()
    }
}
