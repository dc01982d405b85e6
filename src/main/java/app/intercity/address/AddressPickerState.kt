package app.intercity.address

import app.address3.AddressInfo
import app.address3.AddressType
import app.address3.CommonAddressInfo
import app.address3.DepartureAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The intercity address picker as its details callbacks see it: the address it shows
 * ([displayAddress]) and what receives the address chosen, with its direction.
 */
class AddressPickerState(val onAddressSelected: (AddressInfo, AddressType) -> Unit) {
    val displayAddress = DisplayedAddress()

    /** The address shown in the picker's field; [emit] replaces it. */
    class DisplayedAddress {
        private val state = MutableStateFlow<CommonAddressInfo?>(null)
        val flow: StateFlow<CommonAddressInfo?> = state

        fun emit(address: CommonAddressInfo) {
            state.value = address
        }
    }

    companion object {
        /** A departure picked on the map, as the field shows it. */
        @JvmStatic
        fun toDisplayAddress(address: DepartureAddress): CommonAddressInfo = CommonAddressInfo(
            name = address.name,
            cityName = address.cityName,
            countryName = address.countryName,
            regionName = address.regionName,
            cityPosition = address.cityPosition,
            distance = address.parsedDistance,
            details = address.details,
            detailsPosition = address.detailsPosition,
        )
    }
}
