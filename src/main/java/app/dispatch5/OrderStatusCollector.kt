/*
 * Reacts to one order snapshot by its status. CREATION, and NEW when the cost type is haggle,
 * trigger notifyRefreshed. PAYMENT and COMPLETED open OrderActiveScreen. CANCELED reports a user
 * event before opening it. Any other status is ignored.
 */
package app.dispatch5

import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import router.openScreen

internal class OrderStatusCollector(
    private val viewModel: OrderScreenViewModel,
    private val order: OrderInfoSharedModel,
) {
    suspend fun collect() {
        when (order.status) {
            OrderStatus.CREATION        -> viewModel.navigator.notifyRefreshed()
            // A null processing cost or cost type counts as not haggle.
            OrderStatus.NEW
                -> if (order.processingCost?.costType?.isHaggle() ==
                true
            ) {
                viewModel.navigator.notifyRefreshed()
            }

            OrderStatus.PAYMENT,
            OrderStatus.COMPLETED       -> viewModel.navigator.router.openScreen("OrderActiveScreen")
            OrderStatus.CANCELED        -> {
                viewModel.reportUserEvent()
                viewModel.navigator.router.openScreen("OrderActiveScreen")
            }

            else                        -> {}
        }
    }
}
