/*
 * Payment method entry marked @Serializable, with nullable id and name and a chosen flag.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class ScooterPaymentMethodNetworkModel(
    val kind: String,
    val id: String?,
    val name: String?,
    val chosen: Boolean,
) {
    companion object
}
