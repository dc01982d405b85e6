/*
 * Serializable payment method choice; no property has a default, so every key is required.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPaymentMethodNetworkModel(val kind: String, val id: String?, val bonuses: Long?)
