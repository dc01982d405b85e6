/*
 * A serializable order address that wraps an AddressNetworkModel and adds optional entrance, flat,
 * comment, pickup point, phone, floor and intercom.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderAddressNetworkModel(
    val address: AddressNetworkModel,
    val entrance: String?,
    val flat: String?,
    val comment: String?,
    val pickupPointId: String?,
    val phone: String?,
    val floor: String?,
    val intercom: String?,
) {
    companion object
}
