/*
 * Same two optional type codes as CommonAddressType, but serialized through
 * SearchedAddressTypeSerializer instead of the default.
 */
package app.address.network

import kotlinx.serialization.Serializable

@Serializable(with = SearchedAddressTypeSerializer::class)
data class SearchedAddressType(
    val pointType: Int?,
    val aliasType: Int?,
) {
    override fun toString(): String = "Type(pointType=$pointType, aliasType=$aliasType)"
}
