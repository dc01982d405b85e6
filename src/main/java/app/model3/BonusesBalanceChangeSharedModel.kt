/*
 * Plain value holder: a Long total, an amount text and a change type.
 */
package app.model3

data class BonusesBalanceChangeSharedModel(
	val totalAmount: Long,
	val amount: String,
	val change: BalanceChangeType,
)
