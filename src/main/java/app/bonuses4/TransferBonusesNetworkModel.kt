/*
 * Bonus transfer request carrying a phone, an amount and a currency, all three required by its
 * custom serializer.
 */
package app.bonuses4

import kotlinx.serialization.Serializable

@Serializable(with = TransferBonusesNetworkModelSerializer::class)
data class TransferBonusesNetworkModel(
    val phone: String,
    val amount: Long,
    val currency: String
) {
    companion object
}
