package app.address.network

import kotlinx.serialization.Serializable

/**
 * One named part of an address (city, street, house, ...) and its level, as in the favourite
 * addresses' components.
 */
@Serializable
data class AddressComponentNetworkModel(val name: String, val level: Int)
