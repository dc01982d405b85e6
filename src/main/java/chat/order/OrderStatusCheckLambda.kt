package chat.order

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.flow2.ActionRouter


internal class OrderStatusCheckLambda(
    private val actionRouter: () -> Unit
) : suspend (Any?) -> Unit {
    /**
     * A null order, or any status but ASSIGNED, ARRIVED or EXECUTING, triggers the exit
     * on Main.
     */
    override suspend operator fun invoke(state: Any?) {
        when ((state as app.model3.OrderInfoSharedModel?)?.state) {
            app.model3.OrderStatus.ASSIGNED,
            app.model3.OrderStatus.ARRIVED,
            app.model3.OrderStatus.EXECUTING -> Unit

            else -> withContext(Dispatchers.Main) { actionRouter() }
        }
    }
}
