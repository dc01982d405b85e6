/*
 * Amount and currency pair that appears three times in the balance payload. Both fields are
 * required by BonusesBalanceValueInfoNetworkModelSerializer.
 */
package app.bonuses4

import kotlinx.serialization.Serializable

@Serializable(with = BonusesBalanceValueInfoNetworkModelSerializer::class)
data class BonusesBalanceValueInfoNetworkModel(
    val amount: Long,
    val currency: String
) {
    // Printed under its nested serial name ValueInfo
    override fun toString(): String = "ValueInfo(amount=$amount, currency=$currency)"

    companion object
}
