/*
 * Opens the address search screen for one address of the selected order, only while that order is
 * in CREATION status. It passes the address's coordinates, whether it is the origin, and a result
 * handler that receives the address index.
 */
package app.flow2

import app.model2.OrderStatus
import app.flow7.AddressSearchDependencies
import app.backstack.KeepAliveComponent
import app.order8.AddressSelectedHandler

internal suspend fun AddressUpdater(handler: ScooterViewModel, updateValue: String) {
    val viewModel = handler.viewModel
    if (viewModel.currentStatus() == OrderStatus.CREATION) {
        val orders = handler.state.value.orders
        val selectedIndex = handler.state.value.selectedOrderIndex
        // A missing order, address list, matching address or location ends the call silently, so
        // no screen is pushed.
        val order = orders.getOrNull(selectedIndex) ?: return
        val items = order.addresses ?: return
        val addressOption = items.firstOrNull { it.address.address == updateValue} ?: return
        val filterValue = addressOption.address.location ?: return
        val firstDestination = items.firstOrNull()

        // This uses the same predicate as addressOption, so it is that entry's index; for example,
        // matching the third address gives 2.
        val indexOfFirst = items.indexOfFirst { it.address.address == updateValue }
        // This is true only when the matched entry equals the list's first entry.
        val isFirst = firstDestination == addressOption

        viewModel.parent.c.push(KeepAliveComponent.screenKey.value,
            AddressSearchDependencies(
                options = viewModel.parent.b.options,
                selLat = filterValue.lat,
                selLng = filterValue.lng,
                orderId = viewModel.currentOrderId(),
                isOrigin = isFirst,
                onResult = AddressSelectedHandler(
                    viewModel,
                    handler::setAddressCallback,
                    isFirst,
                    indexOfFirst
                )
            )
        )
    }
}
