package trackingstate

import orders.Order

/** The tracking screen's state: the orders, the index of the selected one, and whether its details are loading. */
data class TrackingState(
    val orders: List<Order> = emptyList(),
    val selectedOrderId: Int = 0,
    val loadingDetails: Boolean = false,
)

/** The selected order's details are being loaded. */
object LoadingDetails

/** The selected order's details are shown. */
object DetailsShown
