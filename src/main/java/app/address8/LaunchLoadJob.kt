/*
 * Handles an AddressTypeSelected effect on the Default dispatcher: requests that type, finds the
 * state field of that type, then makes it the store's current type.
 */
package app.address8

import app.address.search.AddressSearchStore
import app.address.search2.AddressTypeRequested
import app.address.search2.AddressTypeSelected
import app.address.search2.Effect
import app.address.search2.QueryEntered
import app.address9.FoundAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// selects the address type and searches its query when the field has no found address yet

suspend fun launchLoadJob(host: AddressViewModel, effect: Effect) {
    // The cast throws if any other Effect is passed.
    val selected = effect as AddressTypeSelected

    withContext(Dispatchers.Default) {
        val t = selected.addressType
        host.dispatch(AddressTypeRequested(t))
        // Without a field of this type the block returns early and currentAddressType stays
        // unchanged.
        val field = host.stateFlowReadOnly.value.addressesFields.firstOrNull { it.type == t }
            ?: return@withContext
        // Null listItems counts as not ready.
        val isReady = field.listItems?.firstOrNull { it is FoundAddress } != null
        val interactor = host.interactor as AddressSearchStore
        if (!isReady) {
            host.dispatch(QueryEntered(field.query))
            interactor.searchAddresses(field.query)
        }
        interactor.currentAddressType = t
    }
}
