package app.address

import address.CommonAddressInfo

/** The carpool addresses screen's state (the reducer's name for it): both ends, the one being picked and the places found. */
typealias AddressState = State

/** What the carpool addresses screen asks its store for. */
sealed interface AddressesIntent {
    /** The search card's text changed. */
    data class QueryChanged(val query: String) : AddressesIntent

    /** A place found was picked. */
    data class Select(val address: CommonAddressInfo) : AddressesIntent
}
