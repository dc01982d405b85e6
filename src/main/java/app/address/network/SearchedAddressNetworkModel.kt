package app.address.network

import kotlinx.serialization.Serializable

/**
 * One address found by a search. id, types and position may be null but their keys must be
 * present.
 */
@Serializable(with = SearchedAddressNetworkModelSerializer::class)
data class SearchedAddressNetworkModel(
    val id: String?,
    val name: String,
    val distance: Int,
    val types: SearchedAddressType?,
    val components: List<AddressComponentNetworkModel>,
    val position: SearchedAddressPosition?,
)
