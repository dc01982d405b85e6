package app.address

import address.CommonAddressInfo
import app.state.BaseState

/**
 * The saved-addresses screen: the text typed into its search card and the saved addresses it
 * lists (an empty list shows the placeholder).
 */
data class AddressState(
    val query: String = "",
    val addresses: List<CommonAddressInfo> = emptyList(),
) : BaseState()

/** What the saved-addresses screen asks its store for. */
sealed interface AddressesIntent {
    /** The search card's text changed. */
    data class QueryChanged(val query: String) : AddressesIntent

    /** A saved address was picked. */
    data class Select(val address: CommonAddressInfo) : AddressesIntent
}
