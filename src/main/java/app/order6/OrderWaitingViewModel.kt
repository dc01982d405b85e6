package app.order6

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase
import app.ui4.BitmapLoader

class OrderWaitingViewModel(
    private val state: RouterState,
    val waitingType: BitmapLoader,
    val orderUseCase: OrderUseCase,
) : ViewModelScope(), AddressStore {
    /**
     * The rides (orders) store: the order use case, resolved on first use, not at construction.
     */
    private val rideStore: OrderUseCase by lazy { orderUseCase }

    /**
     * Writes the shared visibility flow, so its collectors receive true.
     */
    fun setVisible() {
        state.visibility.value = true
    }

    /** Tells the driver of [orderId] that the user is coming out ("I'm coming out"). */
    suspend fun comingOut(orderId: String) {
        val order = rideStore.getOrderInfo(orderId) ?: return
        app.order11.FetchComingOrderRequest(rideStore, order)()
    }
}
