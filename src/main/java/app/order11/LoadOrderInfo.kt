/*
 * Repeatedly checks whether an order is in the repository store. While it is there, each round
 * posts an intent disabling it, with a pause of delayDuration between rounds.
 */
package app.order11

import app.di.logVerbose
import app.order.intent.SetOrderEnabled
import kotlin.time.Duration
import kotlinx.coroutines.delay

class LoadOrderInfo(
    private val orderManager: OrderUseCase,
    private val orderId: String,
    private val delayDuration: Duration
) {
    suspend operator fun invoke() {
        // Polls the stored order and requests its reload for as long as the coroutine lives
        while (true) {
            val ordersInfoStore = orderManager.orderRepository.store.value
            // Each round reads a fresh snapshot, and an absent order is skipped without logging
            // while the loop just waits.
            val orderSharedModel =
                ordersInfoStore.map[orderId]?.copy()
            if (orderSharedModel != null) {
                logVerbose(
                    tag = "KMM_DEBUG_ORDER_USE_CASE",
                    message = "Load order info ${orderSharedModel.orderId}",
                )
                orderManager.actionReceiver.intents.post(
                    SetOrderEnabled(orderId, enabled = false)
                )
            }
            // The loop has no exit of its own and stops only when cancellation makes delay throw.
            delay(delayDuration)
        }
    }
}
