/*
 * On a debounced order-details event, asks the order repository in the handler's second value to
 * fetch cost from the raw allowance.
 */
package events

import app.metadata.MultiTypeHolder
import app.order.intent.OrderDetailsDebounced

class EventSendSuspend(
    private val handler: MultiTypeHolder,
    private val event: OrderDetailsDebounced,
) {
    suspend operator fun invoke() {
        (handler.second as orders.OrderRepository).fetchCost(
            event.orderId, event.details.allowanceRaw
        )
    }
}
