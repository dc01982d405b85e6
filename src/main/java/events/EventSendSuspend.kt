package events

import app.metadata.MultiTypeHolder
import app.order.intent.OrderDetailsDebounced

class EventSendSuspend(
    private val handler: MultiTypeHolder,
    private val event: OrderDetailsDebounced,
) {
    /**
     * Requests the cost for the order using the raw allowance value.
     */
    suspend operator fun invoke() {
        handler.orderRepository.fetchCost(
            event.orderId, event.details.allowanceRaw
        )
    }
}
