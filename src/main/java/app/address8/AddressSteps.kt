package app.address8

import androidx.appcompat.widget.q3_2
import app.address.search2.CloseSearch
import app.model3.AddressSharedModel

/** A saved (favourite) place is an address with an alias type. */
fun q3_2.isFavorite(address: AddressSharedModel): Boolean = address.type?.aliasType != null

/** The second field already holds the default (or several) destinations: the search closes. */
fun selectDefaultAddress(host: AddressViewModel) {
    host.emitEffect(CloseSearch)
}

/** The address is set: the search closes. */
fun finishAddressChange(host: AddressViewModel) {
    host.emitEffect(CloseSearch)
}
