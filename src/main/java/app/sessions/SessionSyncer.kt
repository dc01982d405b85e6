/*
 * When a reload is requested and the user is logged in, fetches order costs on the background
 * dispatcher using the stored eTag. Otherwise, or if the fetch fails, it uses empty orders and an
 * empty eTag. It then emits the orders and passes the result to handleAppStart.
 */
package app.sessions

import app.dispatchers.AppDispatchers
import app.order.intent.ListPayload
import app.order.intent.OrdersInfoWithETag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class SessionSyncer(
    private val owner: AppStartupHandler,
    private val shouldReload: Boolean,
) {
    suspend fun run() {
        if (shouldReload) {
            val prevETag = owner.orderRepository.store.value.eTag
            val ordersInfo =
                if (owner.userRepository.isLoggedIn()) {
                    try {
                        withContext(AppDispatchers.background) {
                            StringLookup(owner, prevETag).run()
                        }
                    } catch (e: Exception) {
                        // Rethrown so that cancellation does not turn into an empty result.
                        if (e is CancellationException) throw e
                        OrdersInfoWithETag(orders = emptyList(), eTag = "")
                    }
                } else {
                    OrdersInfoWithETag(orders = emptyList(), eTag = "")
                }
            owner.actionReceiver.sessionEvents.tryEmit(ListPayload(ordersInfo.orders))
            owner.handleAppStart(ordersInfo)
        }
    }
}
