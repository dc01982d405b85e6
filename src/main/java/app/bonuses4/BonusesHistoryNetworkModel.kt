/*
 * Carries one bonus history entry: title, string timestamp, Long amount, currency and accrual
 * flag.
 */
package app.bonuses4

import kotlinx.serialization.Serializable

@Serializable
data class BonusesHistoryNetworkModel(
    val id: Long,
    val title: String,
    val dt: String,
    val amount: Long,
    val currency: String,
    val isAccrual: Boolean,
)
