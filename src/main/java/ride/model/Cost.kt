/*
 * Holds a price as a text amount plus currency symbol, code, fraction digits and format.
 */
package ride.model

data class Cost(
    val amount: String,
    val currencySymbol: String,
    val currencyCode: String,
    val digitsFraction: Int,
    val moneyFormat: String
)
