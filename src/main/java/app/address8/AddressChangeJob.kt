package app.address8

import app.address.search.AddressSearchStore
import app.address.search.ComputeRentLabel
import app.address.search2.AddressFieldChanged
import app.address.search2.AddressFieldCleared
import app.address.search2.AddressFieldSelected
import app.address.search2.AddressTypeRequested
import app.address.search2.CloseSearch
import app.address.search2.QueryEntered
import app.address.search2.VisibilityEvent
import app.address9.IdlePhase
import app.address9.LocatingPhase
import app.address9.NoLocation
import app.address9.PlaceCount
import app.address9.PlaceSelected
import app.address9.RentPhase
import app.address9.SearchPhase
import app.address9.TypedAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// changes the address and
// sets the next type
suspend fun addressChangeJob(step: RentPhase, host: AddressViewModel, addressId: String, reset: Boolean) {

    // Throws ClassCastException when the interactor is not an AddressSearchStore.
    val interactor = host.interactor as AddressSearchStore

    if (step is TypedAddress) {
        // This branch always ends the job; an id not in the list does nothing.
        withContext(Dispatchers.Main) {
            val addressInList = interactor.addresses.firstOrNull { it.id == addressId }
            addressInList?.let { address ->
                val isAddressFromStore = address.hasMaxDistanceType()

                if (isAddressFromStore) {
                    // Only addresses with the max distance type are remembered for the current
                    // type.
                    interactor.addressByType[interactor.currentAddressType] = address
                }

                // a pattern replaces the name; a stored address gets a separator
                val pattern = address.substitutePattern
                // For example, pattern "12" gives "12 ", stored "Oak" gives "Oak, ", otherwise
                // just "Oak".
                val text = if (pattern != null) {
                    "$pattern "
                } else if (isAddressFromStore) {
                    "${address.name}, "
                } else {
                    address.name
                }

                // Favorites skip the new search and only go to the callback, which may be null.
                if (interactor.addressUseCase.isFavorite(address)) {
                    interactor.session.frameStack.clearFrames()
                    interactor.favoriteAddressCallback?.invoke(address)
                } else {
                    // заменяем текст в строке и инициируем новый поиск
                    host.dispatch(QueryEntered(text))
                    host.dispatch(AddressFieldCleared(addressId, text))
                    host.emitEffect(CloseSearch)
                    interactor.searchAddresses(text)
                }
            }
        }
        // no further
        return
    }
    // check if valid
    if (interactor.isAddressValid(addressId, step) == false) {
        // some field to be set to visible
        host.dispatch(VisibilityEvent(true))
        return
    }

    // checks if any need to be changed (done off the main thread)
    val (null_field, isOk) = withContext(Dispatchers.Default) {
        // returns the text and whether it is ok
        ComputeRentLabel(step, interactor, addressId)()
    }

    // not ok but a text came back:
    // replace the query and search again
    if (isOk==false && null_field!=null &&
            null_field.isBlank().not()
    ) {
        // There is no return here, so the later checks still run with the same text.
        host.emitEffect(CloseSearch)
        host.dispatch(QueryEntered(null_field))
        interactor.searchAddresses(null_field)
    }

    // the idle phase with a text ends the input:
    // locate and select the address
    if (step is IdlePhase && null_field!=null && !null_field.isBlank()) {
        // The phase is set before the field check, so it stays LocatingPhase even if fewer than
        // two fields exist.
        interactor.session.updatePhase(LocatingPhase)

        val fields = host.stateFlowReadOnly.value.addressesFields

        // getting the second
        val field = fields.getOrNull(1) ?: return


        val b1 = field.fieldId == "default_address_id"
        val b2 = (field.addressName is PlaceSelected)
                && ((field.addressName as PlaceSelected).a != null)
        val b3 = field.fieldId == "many_addresses_id"
        val b4 = (field.addressName is PlaceCount) || ((field.addressName is PlaceSelected)
                && ((field.addressName as PlaceSelected).a != null))

        // Requires isOk, and then either a non-reset call or one of the two second-field shapes.
        if (((b3 && b4) || (b2&&b1) || !reset) && isOk) {
            withContext(Dispatchers.Main) {
                selectDefaultAddress(host)
            }
            return
        }

        host.dispatch(AddressFieldSelected(addressId, null_field))
        if (isOk==false) {
            return
        }
        // The NoLocation request follows only ok results, 200 ms after the selection.
        delay(200)
        host.dispatch(AddressTypeRequested(NoLocation))

        return

    }

    // a text came back: search for it
    if (null_field!=null && !null_field.isBlank()) {
        // Reached only for phases other than TypedAddress and IdlePhase.
        interactor.session.updatePhase(SearchPhase)
        host.dispatch(AddressFieldChanged(addressId, null_field))
    }

    // A result that is not ok ends the job here without finishing.
    if (isOk){

        if (!interactor.allowMultiple) {
            val addDestinationAddressCallback = interactor.onAddDestinationAddress
            if (addDestinationAddressCallback != null) {
                addDestinationAddressCallback()
            } else {
                // Without a destination callback, single mode resets selectionMode to 0.
                interactor.selectionMode = 0
            }
        }
        withContext(Dispatchers.Main) {
            finishAddressChange(host)
        }
        return
    }
}
