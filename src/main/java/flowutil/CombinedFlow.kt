package flowutil

import app.model3.OrdersInfoMapSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import order.flow.OrderRequestPresenter

/** [upstream] read through [owner]: [kind] 13 gives the order cancel dialog's order from each orders map. */
class CombinedFlow(val upstream: Flow<*>, val owner: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            13 -> upstream.collect {
                collector.emit((it as OrdersInfoMapSharedModel).map[(owner as OrderRequestPresenter).orderId])
            }
            else -> throw IllegalArgumentException("No flow of kind $kind")
        }
    }
}
