/*
 * Turns order data into the values the route screen shows, picking one of three mappings by kind.
 * The mappings give whether the view model's order is still active, that order's entry from the
 * order map, or address items for its stops. The third mapping writes routePoints, titles and
 * readyState on the view model before emitting, so those fields match the list it emits.
 */
package app.orderroute

import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.model3.TariffSharedModelList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class OrderStateMapper(
    private val downstream: FlowCollector<Any?>,
    private val state: OrderRouteViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                downstream.emit(
                    if (state.orderId == "-1") {
                        true
                    } else {
                        val order = (value as OrdersInfoMapSharedModel).map[state.orderId]
                        order != null && (
                            order.state == OrderStatus.NEW ||
                                order.state == OrderStatus.ASSIGNED ||
                                order.state == OrderStatus.PREASSIGNED ||
                                order.state == OrderStatus.ARRIVED ||
                                order.state == OrderStatus.EXECUTING
                            )
                    }
                )
                return
            }
            1 -> {
                // This emits null when the map has no entry for the id.
                downstream.emit((value as OrdersInfoMapSharedModel).map[state.orderId])
            }
            else -> {
                // This mapping expects a single order, and its first stop is left out of both
                // routePoints and the emitted items.
                val order = value as OrderInfoSharedModel
                val addresses = order.addresses.drop(1)
                // routePoints is a plain mutable list, so it is replaced on the main thread.
                withContext(Dispatchers.Main) {
                    state.routePoints.clear()
                    state.routePoints.addAll(addresses)
                }
                val tariffState = state.tariffUseCase
                    .tariffState
                    .value as TariffSharedModelList?
                val tariff = tariffState?.data?.firstOrNull { it.id == order.tariffId }
                // The limit comes from the order's tariff when that tariff is listed, and from the
                // global settings' route length otherwise (0 before they are loaded).
                val maxPoints = tariff?.destinationAddressesLimit
                    ?: ((state.settingsUseCase.c as app.coroutine8.AppRepository).settingsFlow.value?.maxRouteLength ?: 0)
                // Example: a limit of 3 with 2 stops after the first allows one more stop. With 3
                // stops, or with a limit of 0, readyState becomes false.
                val canAdd = maxPoints > addresses.size
                state.readyState.value = canAdd
                // Titles are keyed by the id of the route point at the same position
                val titleMap = order.addressTitles().drop(1)
                    .mapIndexed { index, title ->
                        addresses[index].address.id to title
                    }
                    .toMap()
                // titles is set before the items are built, because buildItem reads it.
                state.titles = titleMap

                downstream.emit(addresses.map { address -> state.buildItem(address) })
                return
            }
        }
    }
}
