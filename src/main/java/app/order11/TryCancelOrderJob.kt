/*
 * Cancels an order. It first waits for the order's location and marks the order as a draft. It
 * then runs CancelOrderRequestJob on Dispatchers.IO and emits FinishOrderAction. If the
 * cancellation fails for any reason other than ORDER_ALREADY_CANCELED, the draft mark is reverted
 * and the error is rethrown.
 */
package app.order11

import app.model3.ErrorCode
import app.model3.SharedException
import app.order.intent.FinishOrderAction
import app.order.intent.OrderDraftRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TryCancelOrderJob(
    private val owner: OrderUseCase,
    private val orderId: String,
) {
    suspend fun run() {
        // This waits before the store lookup, so that the lookup and the cancel request use the
        // order's location.
        owner.waitForLocationInOrder(orderId)
        try {
            val order = owner.orderRepository.store.value.map[orderId]
                ?: error("Order not found: fun: tryCancelOrder(), orderId: $orderId")
            // The cancel request is built from this copy with isCanceledInGeos set to false. The
            // stored order itself is not changed here.
            val updatedOrder = order.copy(isCanceledInGeos = false)
            // Draft is set to true before the network call, and the failure path resets it to
            // false.
            owner.actionReceiver.errorEvents.tryEmit(OrderDraftRequest(orderId, draft = true))
            withContext(Dispatchers.IO) {
                CancelOrderRequestJob(owner, orderId, updatedOrder).run()
            }
        } catch (e: Exception) {
            // ORDER_ALREADY_CANCELED counts as a successful cancellation
            if (e !is SharedException || e.exceptionType != ErrorCode.ORDER_ALREADY_CANCELED) {
                // A missing order also reaches this point, because the error() call above falls
                // inside the try.
                owner.actionReceiver.errorEvents.tryEmit(OrderDraftRequest(orderId, draft = false))
                throw e
            }
        }
        owner.actionReceiver.errorEvents.tryEmit(FinishOrderAction(orderId))
        // The 150 ms delay comes after FinishOrderAction, so run returns only after the pause.
        delay(FEEDBACK_COLLAPSE_DELAY)
    }

    private companion object {
        const val FEEDBACK_COLLAPSE_DELAY = 150L
    }
}
