/*
 * Holds a welcome bonus: an order count, two Long amounts and their currency.
 */
package app.bonuses4

import kotlinx.serialization.Serializable

@Serializable(with = WelcomeBonusNetworkModelSerializer::class)
data class WelcomeBonusNetworkModel(
    val orders: Int,
    val amount: Long,
    val friendAmount: Long,
    val currency: String,
)
