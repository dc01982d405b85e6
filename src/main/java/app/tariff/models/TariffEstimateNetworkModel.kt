package app.tariff.models

import kotlinx.serialization.Serializable

/**
 * A tariff's estimate: the token that fixes the price, when it was made and how long it holds,
 * and the cost. Every key must be present, the nullable ones too.
 */
@Serializable(with = TariffEstimateNetworkModelSerializer::class)
data class TariffEstimateNetworkModel(
    val tariffId: String,
    val estimationToken: String?,
    val submissionTime: Long?,
    val tokenTTLSeconds: Double?,
    val cost: EstimateCost?,
    val `class`: String?,
)
