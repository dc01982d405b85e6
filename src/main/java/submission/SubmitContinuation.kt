/*
 * Navigates to the order screen for the pushed order's id and type.
 */
package submission

import app.orders3.PushOrderId
import app.order10.OrderScreenViewModel

private suspend fun ApiCallTracingBlock.submit(order: PushOrderId) {
    (viewModel as OrderScreenViewModel)
        .coordinator!!
        .navigateToOrderScreen(order.id, order.orderType)
}
