/*
 * Pairs two optional integer type codes and prints them under the shorter label Type.
 */
package app.address.network

import kotlinx.serialization.Serializable

@Serializable
data class CommonAddressType(
    val pointType: Int?,
    val aliasType: Int?,
) {
    override fun toString(): String = "Type(pointType=$pointType, aliasType=$aliasType)"
}
