/*
 * Holds two AddressField values, which one is selected, loaded results and flags; field turns the
 * selected one into an Address.
 */
package address2

import app.address3.AddressField
import app.address3.AddressType
import app.address3.CommonAddressInfo
import app.state.BaseState

data class AddressState(
    val isInternetAvailable: Boolean = true,
    val showServiceUnavailableDialog: Boolean = false,
    val firstAddress: AddressField,
    val secondAddress: AddressField,
    val selectedAddress: AddressType,
    val loadedAddresses: List<CommonAddressInfo?>?,
    val isAddressDetailsInputAvailable: Boolean = false,
) : BaseState() {
    /** The selected field as the address search opens it: its details (else city) text and position. */
    val field: app.address3.Address
        get() = (if (selectedAddress == AddressType.DEPARTURE) firstAddress else secondAddress).let {
            // Any AddressType other than DEPARTURE picks secondAddress; details position wins,
            // else city position.
            val pos = it.detailsPosition ?: it.cityPosition
            // Text likewise prefers details; with no position the coordinates are null.
            app.address3.Address(it.details ?: it.cityName, pos?.let { p -> coordinates.LatLng2(p.lat, p.lon) }, null)
        }
}
