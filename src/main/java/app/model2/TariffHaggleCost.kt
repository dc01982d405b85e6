/*
 * Haggle price as a formatted amount with currency data, fraction digits and a raw Long.
 */
package app.model2

data class TariffHaggleCost(
    val amount: String,
    val currencySymbol: String,
    val currencyCode: String,
    val moneyFormat: String,
    val digitsFraction: Int,
    val raw: Long
)
