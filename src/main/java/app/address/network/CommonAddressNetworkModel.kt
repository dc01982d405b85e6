/*
 * Holds one address as decoded from the network: identifier, name, type codes, components and
 * position.
 */
package app.address.network

import kotlinx.serialization.Serializable

@Serializable
data class CommonAddressNetworkModel(
    val id: String?,
    val name: String,
    val types: CommonAddressType?,
    val components: List<AddressComponentNetworkModel>,
    val position: CommonAddressPosition,
)
