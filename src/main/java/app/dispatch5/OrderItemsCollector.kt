/*
 * When the order's processing cost offers at least one allowance variant, navigates to
 * OrderKeys.service with the order id and then cancels the given scope. A null cost or an empty
 * list does nothing.
 */
package app.dispatch5

import app.model3.OrderInfoSharedModel
import app.order9.OrderArgs
import app.coordinator.OrderKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class OrderItemsCollector(
    private val viewModel: OrderScreenViewModel,
    private val scope: CoroutineScope,
    private val order: OrderInfoSharedModel,
) {
    fun collect() {
        if (!order.processingCost?.allowanceVariants.isNullOrEmpty()) {
            val navigator = viewModel.navigator
            val args = OrderArgs(navigator.args.navigationDependencies, viewModel.orderId)
            navigator.router.navigate(OrderKeys.service, args)
            scope.cancel()
        }
    }
}
