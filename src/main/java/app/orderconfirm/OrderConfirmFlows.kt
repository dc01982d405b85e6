package app.orderconfirm

import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The order confirmation's flows over its use cases' states. 1, 2, 3: the order the screen
 * confirms, out of the orders state (null while the state has none under its id); any other kind
 * (0, 4: the confirmed order, the haggle results) passes the values on.
 */
class OrderConfirmFlow(
    private val upstream: Flow<*>,
    private val viewModel: OrderConfirmViewModel,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    1, 2, 3 -> (value as OrdersInfoMapSharedModel?)?.map?.get(viewModel.orderId)
                    else -> value
                },
            )
        }
    }
}

/**
 * 1: follows the confirmed order's payment (target: the view model); once the order is paid for
 * (completed), the confirmation is marked done. 0: a stage of a switch flow (target: the
 * downstream collector), each value goes on unchanged.
 */
class OrderConfirmCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0) return (target as FlowCollector<Any?>).emit(value)
        val order = value as OrderInfoSharedModel? ?: return
        if (kind == 1 && order.state == OrderStatus.COMPLETED) (target as OrderConfirmViewModel).confirmed.set(true)
    }
}
