/*
 * Tariff price kept as a text amount, a currency code, an optional cost type and a money format.
 */
package app.model2

data class TariffCost(
    val amount: String,
    val currencyCode: String,
    val costType: CostType?,
    val moneyFormat: String
)
