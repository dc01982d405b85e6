/*
 * Immutable record of one bonus history entry with its price and accrual flag.
 */
package app.model3

data class BonusHistorySharedModel(
    val id: Long,
    val title: String,
    val dt: String,
    val priceSharedModel: PriceWithCurrency,
    val isAccrual: Boolean
)
