/*
 * Moves to Dispatchers.Default to run checkOrder, which hops to Main before invoking the router.
 */
package app.order9

import app.flow2.ActionRouter
import app.model3.OrderInfoSharedModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderInfoSharedModel?.syncOrder(orderUseCase: ActionRouter) {
    withContext(Dispatchers.Default) {
        checkOrder(orderUseCase)
    }
}
