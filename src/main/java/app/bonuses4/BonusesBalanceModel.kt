package app.bonuses4

import kotlinx.serialization.Serializable

/**
 * The client's bonus balance: what is left, what was earned and spent, and how many were invited.
 */
@Serializable(with = BonusesBalanceNetworkModelSerializer::class)
data class BonusesBalanceModel(
    val balance: BonusesBalanceValueInfoNetworkModel,
    val earned: BonusesBalanceValueInfoNetworkModel,
    val spent: BonusesBalanceValueInfoNetworkModel,
    val invited: Long,
)

/** The same model under the name the loyalty request uses. */
typealias BonusesBalanceNetworkModel = BonusesBalanceModel
