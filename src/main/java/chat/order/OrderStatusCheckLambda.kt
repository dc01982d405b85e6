package chat.order

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.flow2.ActionRouter

internal class OrderStatusCheckLambda(
    private val actionRouter: ActionRouter
) {
    /**
     * A null order, or any status but ASSIGNED, ARRIVED or EXECUTING, triggers updateOrderStatus
     * on Main.
     */
    suspend operator fun invoke(state: app.model3.OrderInfoSharedModel?) {
        when (state?.state) {
            app.model3.OrderStatus.ASSIGNED,
            app.model3.OrderStatus.ARRIVED,
            app.model3.OrderStatus.EXECUTING -> Unit

            else -> withContext(Dispatchers.Main) { actionRouter.updateOrderStatus() }
        }
    }
}
