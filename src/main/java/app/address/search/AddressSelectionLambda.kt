/*
 * Applies one picked suggestion to the order's route as a suspend function object, which
 * AddressSearchStore.selectSuggestion runs inside coroutineScope. It reads the order's stops fresh
 * from orderUseCase and reports the result only through the store's callbacks, without writing the
 * order itself. A departure pick replaces stop 0; any other pick updates the stop matching
 * addressId or builds a new one.
 */
package app.address.search

import app.address9.IdlePhase
import app.address9.RentPhase
import app.model3.AddressSharedModel
import app.model3.OrderAddressSharedModel
import kotlinx.coroutines.CoroutineScope

class AddressSelectionLambda(
    val store: AddressSearchStore,
    val selectedAddress: AddressSharedModel,
    val addressType: RentPhase,
    val label: String,
    val addressId: String,
    val newAddressId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing order id, order or address list ends the pick with no callback.
        val orderId = store.orderId ?: return
        val address = selectedAddress
        val isDeparture = addressType == IdlePhase
        val orderInfo = store.orderUseCase.getOrderInfo(orderId) ?: return
        val currentAddresses = orderInfo.addresses ?: return
        val modifiableAddresses = currentAddresses.toMutableList()
        // -1 when no stop has that id.
        val addressIndex = modifiableAddresses.indexOfFirst { it.address.id == addressId }

        val callback = store.setAddressCallback

        if (isDeparture) {
            if (callback != null) {
                // Runs only when a callback is set; first() throws if the order has no stops.
                val currentDeparture = modifiableAddresses.first()
                val updatedAddress =
                    currentDeparture.copy(
                        address = address,
                        comment = label,
                    )

                callback(updatedAddress, 0)
            }

            // The departure position is reported even when setAddressCallback is null.
            val position = address.position
            if (position != null) {
                store.onDepartureAddressesChanged?.invoke(position.lat, position.lng)
            }
        } else {
            val updatedAddress =
                if (addressIndex in modifiableAddresses.indices) {
                    // An existing stop keeps its comment; only its address is replaced below, so
                    // label is not applied.
                    modifiableAddresses[addressIndex]
                } else {
                    // A new stop takes newAddressId and label, with every other field null.
                    OrderAddressSharedModel(address, newAddressId, null, label, null, null, null, null, null)
                }

            // For a new stop addressIndex is still -1, so the callback receives index -1, e.g.
            // callback(newStop, -1).
            callback?.invoke(updatedAddress.copy(address = address), addressIndex)
        }
    }
}
