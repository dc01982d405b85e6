/*
 * Publishes the active flag. If an order id exists, it emits an intercept event when inactive.
 * When active, it emits an order sync, plus a no-op event if a user is cached.
 */
package app.sessions

import app.order.intent.InterceptedCallBlock
import app.order.intent.NoopEvent
import app.order.intent.OrderIdCommandA
import app.order.intent.ResultBooleanA

internal class ScreenStateSync(
    private val owner: AppStartupHandler,
    private val isActive: Boolean,
) {
    suspend fun run() {
        owner.actionReceiver.pushEvents.tryEmit(ResultBooleanA(isActive))
        // Returning here also skips the stored-error check below.
        val orderId = owner.orderRepository.getOrderId() ?: return
        if (!isActive) {
            owner.actionReceiver.errorEvents.tryEmit(InterceptedCallBlock)
        } else {
            owner.actionReceiver.syncEvents.tryEmit(OrderIdCommandA(orderId))
            if (owner.userRepository.hasCachedUser()) {
                owner.actionReceiver.errorEvents.tryEmit(NoopEvent)
            }
        }
        // Fails on any stored error
        if (owner.orderRepository.memory.error.get() != null) {
            throw ClassCastException()
        }
    }
}
