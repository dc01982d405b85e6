/*
 * Removes the route stop whose address id matches, then rebuilds the address items, recomputes
 * whether another stop may be added, and dispatches the new list to the store.
 */
package app.address11

import app.address13.OrderAddresses

private class RemoveAddressCoroutine(
    private val store: OrderRouteStore,
    private val addressId: String,
) {
    suspend operator fun invoke() {
        val model = store.viewModel
        val points = model.routePoints
        // This is -1 when no stop matches, and the catch below handles that case.
        val removeIndex = points.indexOfFirst { it.address.id == addressId }

        val newAddresses = try {
            points.removeAt(removeIndex)
            points.map { model.buildItem(it) }
        } catch (e: IndexOutOfBoundsException) {
            // No stop with this id: the list stays as it is
            verbose()
            points.map { model.buildItem(it) }
        }

        val tariffId = model.orderUseCase.ordersInfoState.value?.map?.get(model.orderId)?.tariffId
        val stopsLimit = model.tariffUseCase.tariffsState.value?.data?.firstOrNull { it.id == tariffId }?.destinationAddressesLimit
        // Elvis binds tighter than the comparison, so the tariff limit, or else the settings
        // default, is compared to the count, e.g. limit 3 with 2 stops gives true.
        model.readyState.value = stopsLimit ?: model.settingsUseCase.getSettings().defaultLimit > newAddresses.size

        // The screen closes when no stops remain, but the empty list is still dispatched.
        if (newAddresses.isEmpty()) {
            model.navigationScope.backstack.popTop()
        }

        store.dispatch(OrderAddresses(newAddresses))
    }
}
