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
 * 1: follows the confirmed order's payment; once the order is paid for (completed), the
 * confirmation is marked done.
 */
class OrderConfirmCollector(private val viewModel: OrderConfirmViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val order = value as OrderInfoSharedModel? ?: return
        if (kind == 1 && order.state == OrderStatus.COMPLETED) viewModel.confirmed.set(true)
    }
}
