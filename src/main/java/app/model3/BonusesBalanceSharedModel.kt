/*
 * Immutable holder of balance, earned and spent prices, plus an invited count.
 */
package app.model3

data class BonusesBalanceSharedModel(
	val balance: PriceWithCurrency,
	val earned: PriceWithCurrency,
	val spent: PriceWithCurrency,
	val invited: Long,
)
