package app.address.search2

import app.state.BaseState

/**
 * Screen state; data-class equality compares all five fields, including the untyped list.
 */
data class SearchAddressState(
    val isAddDestinationAddressAvailable: Boolean,
    val addressesFields: List<Any?>,
    val showServiceUnavailableDialog: Boolean,
    val isDestinationAddressRequired: Boolean,
    val isInternetAvailable: Boolean
) : BaseState()
