/*
 * Pairs an Address with a type label and optional entrance, flat, comment and pickup point id.
 */
package app.address14

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteOrderAddress(
    val address: Address,
    val type: String,
    val entrance: String?,
    val flat: String?,
    val comment: String?,
    val pickupPointId: String?
) {
    companion object
}
