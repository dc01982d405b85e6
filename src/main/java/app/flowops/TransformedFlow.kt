package app.flowops

import app.model3.OrdersInfoMapSharedModel
import app.order6.OrderWaitingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The order updates a waiting sheet reacts to ([kind] 17): each snapshot of the orders, passed on
 * once the view model's order list is known.
 */
class TransformedFlow(
    private val upstream: Flow<*>,
    private val viewModel: OrderWaitingViewModel,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (value is OrdersInfoMapSharedModel) {
                collector.emit(value)
            }
        }
    }
}
