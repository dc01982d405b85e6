package orderservices

import app.state.ScanDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/** The order tips (allowance) use case: the allowance event of each order, by order id. */
class AllowanceUseCase {
    private val events = MutableStateFlow<Map<String, Any?>>(emptyMap())

    /** The allowance events by order id. */
    val event = ScanDispatcher(events)

    /** Records the allowance event of an order. */
    fun post(orderId: String, event: Any?) { events.value = events.value + (orderId to event) }
}
