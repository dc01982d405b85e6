/*
 * Describes one order payment method; id and name may be null, while chosen, failed and useBonuses
 * are required flags.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderPaymentMethodNetworkModel(
    val kind: String,
    val id: String?,
    val name: String?,
    val chosen: Boolean,
    val failed: Boolean,
    val useBonuses: Boolean,
)
