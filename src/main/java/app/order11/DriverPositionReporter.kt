package app.order11

import app.di.LogHelper
import app.order.intent.CancelOrderRequest
import kotlinx.coroutines.delay

class DriverPositionReporter(
    private val orderId: String,
    private val controller: OrderUseCase
) {
    suspend fun report() {
        // The interval is read once, so a changed setting applies only when report is called
        // again.
        val setting = controller.settingsRepository.observeSession().nearestDriversSettings.updateInterval.inWholeMilliseconds
        // The loop has no exit and ends only when the calling coroutine is cancelled, at delay.
        while (true) {
            // A missing order skips this tick but keeps polling.
            controller.orderRepository.store.value.orders[orderId]?.copy()?.also { order ->
                LogHelper.logVerbose(2, "Update driver position for order with state=${order.state}", "KMM_DEBUG_ORDER_USE_CASE")
                val pushEvents = controller.actionReceiver.pushEvents
                // Driver position is requested for the states with ordinals 3, 4 and 5
                when (order.state.ordinal) {
                    3, 4, 5 -> {
                        try {
                            // A failed post is logged and the next tick still runs.
                            pushEvents.tryEmit(CancelOrderRequest(order.orderId))
                        } catch (ex: Exception) {
                            LogHelper.logWarning(2, "Can't get driver position ${ex.stackTraceToString()}", "KMM_DEBUG_ORDER_USE_CASE")
                        }
                    }

                    else -> {}
                }
            }
            delay(setting)
        }
    }
}
