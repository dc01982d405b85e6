package app.order.network

import kotlinx.serialization.Serializable

/**
 * amount is a whole Long; no scaling is applied here.
 */
@Serializable
data class Cost(
    val costType: String,
    val amount: Long,
    val currencyCode: String,
    val autoApplyDriverWithSameCost: String?
)
