package app.bonuses4

import kotlinx.serialization.Serializable

/**
 * Switches the use of bonuses for payments on or off.
 */
@Serializable(with = UseBonusesNetworkModelSerializer::class)
data class BonusesUsageRequestModel(val useBonuses: Boolean)
