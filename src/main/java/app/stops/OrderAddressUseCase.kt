package app.stops

import androidx.appcompat.widget.q3_2
import app.address12.Address
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model3.OrderAddressSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.order11.OrderUseCase
import app.reflect.annotations.DialogBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The stops editor's use case: the order's stops as they change, the list items shown for them,
 * whether the last stop may be removed and whether another stop may be added.
 */
class OrderAddressUseCase(
    val orderId: String,
    val bridge: DialogBridge,
    val ordersService: OrderUseCase,
    val pricingService: q3_2,
    val tariffRepository: Any?,
    val onStopsChanged: Function2<*, *, *>,
) : ViewModelScope(), AddressStore {
    /** The order's stops, each time they change. */
    val stopsFlow: Flow<List<OrderAddressSharedModel>> = ordersService.ordersInfoState.flow
        .map { (it as? OrdersInfoMapSharedModel)?.map?.get(orderId)?.addresses ?: emptyList() }
        .distinctUntilChanged()

    /** Whether the last stop may be removed: a route keeps its departure and one destination. */
    val focusEvents = MutableStateFlow(false)

    /** Whether another stop may be added. */
    val lockState = MutableStateFlow(true)

    /** The stops as the list shows them. */
    val selectedStops = MutableStateFlow<List<Address>>(emptyList())

    /** Takes the order's new stops: the list items and both flags follow them. */
    fun onStops(stops: List<OrderAddressSharedModel>) {
        selectedStops.value = stops.map { Address("$orderId:${it.address.id}", it.address.id, it.address.name, distance = it.address.distance) }
        focusEvents.value = stops.size > MIN_STOPS
        lockState.value = stops.size < MAX_STOPS
    }

    private companion object {
        const val MIN_STOPS = 2
        const val MAX_STOPS = 5
    }
}
