/*
 * Bundles the order status sheet's router: screen navigation, the order id flow and a cancellation
 * event flow; closing goes back one screen.
 */
package order.status.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter
import appevents.OrderCancelled
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The order events the status sheet emits. */
class OrderEventFlows {
    /**
     * Up to 16 events wait in the buffer for slow collectors before emitters must suspend.
     */
    @JvmField
    val orderCancelled = MutableSharedFlow<OrderCancelled>(extraBufferCapacity = 16)
}

class OrderEvents(@JvmField val events: OrderEventFlows)

class OrderStatusRouter(
    navigation: ScreenNavigation<Any?>,
    @JvmField val orderId: MutableStateFlow<Any?>,
    @JvmField val orderEvents: OrderEvents,
) : ScreenRouter<Any?>(navigation) {
    fun close() {
        navigation.navigator.back()
    }
}
