package app.address8

import androidx.appcompat.widget.q3_2
import app.address.search2.CloseSearch
import app.address.search.canCreateOrMoveAddress
import app.model3.AddressSharedModel

/** The address picked can be set (as `canCreateOrMoveAddress` checks for a route stop): its position is known. */
fun q3_2.isFavorite(address: AddressSharedModel): Boolean = canCreateOrMoveAddress(address)

/** The second field already holds the default (or several) destinations: the search closes. */
fun selectDefaultAddress(host: AddressViewModel) {
    host.emitEffect(CloseSearch)
}

/** The address is set: the search closes. */
fun finishAddressChange(host: AddressViewModel) {
    host.emitEffect(CloseSearch)
}
