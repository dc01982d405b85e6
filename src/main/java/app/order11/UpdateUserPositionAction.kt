/*
 * Loops forever, each pass sending the user's current location for every assigned or arrived order
 * through OrderPositionUpdate on the IO dispatcher, then waiting delayMillis.
 */
package app.order11

import app.di.LogHelper
import app.dispatchers.AppDispatchers
import app.model3.OrderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UpdateUserPositionAction(
    private val service: OrderUseCase,
    private val delayMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            // toList takes a fixed snapshot, so state changes during the pass do not alter which
            // orders it visits.
            val orders = service.orderRepository.state.value.orders.values.toList()

            orders.forEach { order ->
                if (order.state == OrderStatus.ASSIGNED || order.state == OrderStatus.ARRIVED) {
                    val location = service.locationRepository.locationFlow.value as? app.model3.UserLocationSharedModel
                    if (location == null) {
                        LogHelper.logWarning(
                            message = "Can't send user location to driver because it's null.",
                            tag = "KMM_DEBUG_ORDER_USE_CASE"
                        )
                        // A missing location skips only this order; return@forEach moves to the
                        // next order instead of ending the loop.
                        return@forEach
                    }
                    LogHelper.logVerbose(
                        message = "update user position for order (id = ${order.orderId} state = ${order.state})",
                        tag = "KMM_DEBUG_ORDER_USE_CASE"
                    )
                    // Send failures are only logged, so one failing order neither stops the others
                    // nor ends the loop.
                    try {
                        withContext(AppDispatchers.io) {
                            OrderPositionUpdate(service, order, location).invoke()
                        }
                    } catch (e: Exception) {
                        LogHelper.logVerbose(
                            message = "failed update user position for order (id = ${order.orderId} state = ${order.state}). exception=$e",
                            tag = "KMM_DEBUG_ORDER_USE_CASE"
                        )
                    }
                }
            }

            // The loop only ends here, through cancellation of the calling coroutine.
            delay(delayMillis)
        }
    }
}
