/*
 * Backs a screen that edits an order's route stops. Flows derived from orderUseCase.ordersInfo
 * report whether the order is active and produce address items. OrderStateMapper, given this view
 * model, refreshes routePoints, titles and readyState from order data. Edits write the full stop
 * list back through orderUseCase.setOrderAddresses.
 */
package app.orderroute

import androidx.appcompat.widget.q3_2
import app.address.search.ScopedFlow
import app.address12.Address
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.flow.ScanDispatcher
import app.haggle.offer.StateLambda
import app.model3.OrderAddressSharedModel
import app.navigation7.ViewModelActionDispatcher
import app.order.SwitchFlow
import app.order11.OrderUseCase
import app.shared2.TaggedHolder as StateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import tariff.estimate.OrderSyncUseCase
import wi0.q0_2

class OrderRouteViewModel constructor(
    val orderId: String,
    private val savedStateHandle: StateHandle,
    val orderUseCase: OrderUseCase,
    val settingsUseCase: q3_2,
    val tariffUseCase: OrderSyncUseCase,
    private val getAddressLabels: Function2<*, *, *>,
    /** The screen's router holder: the back stack and the services the screens it opens are given. */
    val navigationScope: delay.DelayProvider,
) : ViewModelScope(), AddressStore {

    /**
     * This tells whether another stop fits under the route limit, and it stays true until
     * OrderStateMapper first computes it.
     */
    val readyState = MutableStateFlow(true)
    /**
     * Titles are held by address id. OrderStateMapper replaces the map as a whole, and buildItem
     * reads it.
     */
    var titles: Map<String, String> = emptyMap()

    /**
     * These are the order's stops after the first, in their edited order, and OrderStateMapper
     * refills them on the main thread.
     */
    val routePoints = mutableListOf<OrderAddressSharedModel>()

    val orderWithSettings = q0_2(
        orderUseCase.ordersInfo.flow as Flow<*>,
        (settingsUseCase.g as ScanDispatcher<*>).flow as Flow<*>,
        StateLambda(this, null, 1)
    )

    // Emits whether the order is still in an active state
    val isOrderActive = MappingFlow(orderUseCase.ordersInfo.flow as Flow<*>, this, 0)

    /**
     * flowOn runs the upstream mapping on Dispatchers.Default. distinctUntilChangedBy drops an
     * update whose key equals the previous one.
     */
    val addressItems = ScopedFlow(
        9,
        SwitchFlow(MappingFlow(orderUseCase.ordersInfo.flow as Flow<*>, this, 1), 17)
            .distinctUntilChangedBy(ViewModelActionDispatcher(8)),
        this
    ).flowOn(Dispatchers.Default)

    /**
     * Example: stops [A, B, C] with routePoints [C, B] give ids [B, C] against [C, B], so A is put
     * in front and [A, C, B] is written. Equal id lists write nothing. A missing order, null
     * addresses or an empty list also return early, and after a write routePoints keeps A at its
     * front.
     */
    fun setOrderAddresses() {
        val order = orderUseCase.getOrderInfo(orderId) ?: return
        val source = order.addresses ?: return
        val ids = source
            .drop(1)
            .map { it.address.id }
        if (ids == routePoints.map { address -> address.address.id }) return
        val base = source.firstOrNull() ?: return
        routePoints.add(0, base)
        orderUseCase.setOrderAddresses(orderId, routePoints)
    }

    fun buildItem(address: OrderAddressSharedModel): Address {
        // The id includes the model's identity hash, so two model instances with the same address
        // id still get distinct ids.
        val id = "${address.javaClass.canonicalName}@${Integer.toHexString(System.identityHashCode(address))} ${address.address.id}"
        val name = titles[address.address.id] ?: address.address.name
        val point = address.address
        return Address(id, point.id, name, distance = point.distance)
    }

    /** Writes the stops as reordered or removed here back to the order, so the next read sees them. */
    fun syncRoute() = setOrderAddresses()

    /** The address search's answer for route stop [index] of the order (-1: a new last stop). */
    fun invokeSetAddressCallback(point: OrderAddressSharedModel, index: Int) {
        // The index counts the full stop list, including the first stop that routePoints leaves
        // out. With [A, B], index 1 gives [A, point], and any index outside 0..1 appends.
        val stops = orderUseCase.getOrderInfo(orderId)?.addresses?.toMutableList() ?: return
        if (index in stops.indices) stops[index] = point else stops.add(point)
        orderUseCase.setOrderAddresses(orderId, stops)
    }
}
