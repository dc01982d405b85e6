/*
 * Wraps an Address with optional entrance, flat, comment and pickup point id.
 */
package app.model2

data class OrderAddress(
    val address: Address,
    val entrance: String?,
    val flat: String?,
    val comment: String?,
    val pickupPointId: String?
)
