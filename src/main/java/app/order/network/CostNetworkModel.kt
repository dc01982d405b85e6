/*
 * Carries a cost as a Long amount with a currency code; autoApplyDriverWithSameCost may be null.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class CostNetworkModel(
    val amount: Long,
    val currencyCode: String,
    val autoApplyDriverWithSameCost: String?,
)
