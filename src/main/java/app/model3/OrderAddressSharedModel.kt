/*
 * Immutable order address that pairs one required AddressSharedModel with nullable extras;
 * geocodingCity is a second, optional AddressSharedModel.
 */
package app.model3

data class OrderAddressSharedModel(
    val address: AddressSharedModel,
    val entrance: String?,
    val flat: String?,
    val comment: String?,
    val pickupPointId: String?,

    val phone: String?,
    val floor: String?,
    val intercom: String?,
    val geocodingCity: AddressSharedModel?,
)
