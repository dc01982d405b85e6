package app.bonuses4

import kotlinx.serialization.Serializable

/**
 * A bonus amount with its currency and the optional bounds that apply to it.
 */
@Serializable(with = BonusesBalanceAmountNetworkModelSerializer::class)
data class BonusesBalanceAmountNetworkModel(
    val amount: Long,
    val currency: String,
    val min: Long?,
    val max: Long?,
)
