package app.pagination

import androidx.appcompat.widget.q3_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Semaphore

/**
 * The order-store watch of [LaunchPageJob]: each orders model goes to [EmptyDraftCleaner], which
 * releases [gate] once the current order has its location.
 */
class JobChannelWiring(private val host: q3_2, private val gate: Semaphore) : suspend (Any?) -> Any? {
    override suspend fun invoke(model: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> EmptyDraftCleaner(host, gate, null).invoke(model, continuation) }
}
