package app.scooter.models

import kotlinx.serialization.Serializable

/**
 * usedBonuses and debtAmount may be null, and methods may be an empty list.
 */
@Serializable
data class ScooterPaymentStateNetworkModel(
    val currency: String,
    val usedBonuses: Int?,
    val debtAmount: Long?,
    val methods: List<ScooterPaymentMethodNetworkModel>,
    val state: String,
)
