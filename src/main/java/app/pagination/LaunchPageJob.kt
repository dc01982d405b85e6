package app.pagination

import androidx.appcompat.widget.q3_2
import app.flows.ActionFlow
import app.order2.OrderRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

/**
 * Takes the gate, starts watching the order store in [scope], waits on the
 * gate a second time and then cancels the watch.
 */
internal class LaunchPageJob(
    private val host: q3_2,
) {
    suspend fun run(scope: CoroutineScope) {
        val gate = dj0.k_2(1)
        gate.a()
        val store = (host.g as OrderRepository).store
        // The gate is handed to the wiring, so the watch can act on it.
        val job = ActionFlow(14, store, JobChannelWiring(host, gate)).launchIn(scope)
        gate.a()
        // Cancelled only after the second gate call returns.
        job.cancel(null)
    }
}
