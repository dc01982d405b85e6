/*
 * A welcome bonus: an orders count, its amount and the friend's amount.
 */
package app.model3

data class WelcomeBonusSharedModel(
    val ordersAmount: Int,
    val amount: PriceWithCurrency,
    val friendAmount: PriceWithCurrency,
)
