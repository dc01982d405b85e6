/*
 * Holds a price as display text plus currency and formatting details.
 */
package app.ticket

data class IntercityPriceUiModel(
    val amount: String,
    val currencySymbol: String,
    val currencyCode: String,
    val digitsFraction: Int,
    val moneyFormat: String
)
