/*
 * Syncs the route and waits 50 ms, then pushes an address search screen for one stop of the
 * current order, passing the stop's position and a callback into the view model.
 */
package app.address11

import app.address.search.Args as AddressSearchArgs
import kotlinx.coroutines.delay

private class SetAddressCoroutine(
    private val store: OrderRouteStore,
    private val addressId: String
) {
    suspend operator fun invoke() {
        store.viewModel.syncRoute()

        delay(50)

        val model = store.viewModel
        val orderId = model.orderId
        val orderInfo = model.orderUseCase.getOrderInfo(orderId)
        // The position is -1 when the order info is missing or no address has this id.
        val addressIndex = orderInfo?.addresses?.indexOfFirst { it.address.id == addressId } ?: -1
        val args = AddressSearchArgs(
            navigationDependencies = model.navigationScope.navigationDependencies,
            orderId = orderId,
            addressPosition = addressIndex,
            setAddressCallback = model::invokeSetAddressCallback
        )
        model.navigationScope.backstack.push(screenKey(model.navigationScope.toString()), args)
    }
}
