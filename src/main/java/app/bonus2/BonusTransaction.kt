/*
 * Immutable record of one bonus entry: title, date text, an optional price and an accrual flag.
 */
package app.bonus2

data class BonusTransaction(
    val title: String,
    val date: String,
    val price: Price?,
    val isAccrual: Boolean
)
