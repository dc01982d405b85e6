/*
 * Immutable price record holding raw and formatted amount text, currency symbol and code, and a
 * fraction-digit count.
 */
package app.bonus2

data class Price(
    val amount: String,
    val formattedAmount: String,
    val currencySymbol: String,
    val currencyCode: String,
    val digitsFraction: Int
)
