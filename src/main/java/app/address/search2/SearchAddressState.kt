package app.address.search2

import app.address9.AddressField
import app.state.BaseState

/**
 * Screen state; data-class equality compares all five fields, the address fields included.
 */
data class SearchAddressState(
    val isAddDestinationAddressAvailable: Boolean,
    val addressesFields: List<AddressField>,
    val showServiceUnavailableDialog: Boolean,
    val isDestinationAddressRequired: Boolean,
    val isInternetAvailable: Boolean
) : BaseState()
