package haggle

import app.state.ScanDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import ordermodel.OrderDetails

/** The haggle use case: each order's haggle details, by order id. */
class HaggleUseCase {
    private val haggles = MutableStateFlow<Map<String, OrderDetails>>(emptyMap())

    /** The haggle details by order id. */
    val ordersHaggle = ScanDispatcher(haggles)

    /** Records an order's haggle details. */
    fun post(details: OrderDetails) {
        val id = details.orderId ?: return
        haggles.value = haggles.value + (id to details)
    }
}
