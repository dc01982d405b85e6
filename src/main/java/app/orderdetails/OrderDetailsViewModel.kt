package app.orderdetails

import app.address.search.ScopedFlow
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase

class OrderDetailsViewModel(
    val component: OrderDetailsComponent,
    val orderUseCase: OrderUseCase,
    val orderId: String,
) :
    ViewModelScope(), AddressStore {
    /**
     * Empty when the order is unknown or lacks an address or comment; read once at construction.
     */
    val title = orderUseCase.getOrderInfo(orderId)
        ?.addresses
        ?.firstOrNull()
        ?.comment
        .orEmpty()

    override val collector = ScopedFlow(5, orderUseCase.ordersInfoState.flow, this)
}
