/*
 * Holds one address record with its names, type, position and components, and is encoded by
 * AddressSerializer instead of a plugin-generated serializer.
 */
package app.address14

import kotlinx.serialization.Serializable

@Serializable(with = AddressSerializer::class)
data class Address(
    val id: String,
    val distance: String?,
    val name: String,
    val subname: String,
    val type: TypeSharedModel?,
    val position: FavoriteOrderAddressAddressPosition?,
    val fullName: String,
    val components: List<Component>,
    val distanceMeters : Int? = null
) {
    companion object
}
