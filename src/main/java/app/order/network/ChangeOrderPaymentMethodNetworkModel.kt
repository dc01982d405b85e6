/*
 * Plugin-serialized model with a required kind and useBonuses flag and an optional id and name.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class ChangeOrderPaymentMethodNetworkModel(
    val kind: String,
    val id: String?,
    val useBonuses: Boolean,
    val name: String?
)
