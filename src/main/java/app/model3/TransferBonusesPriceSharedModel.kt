/*
 * Immutable price made of a currency symbol and code, a count of fraction digits, and a Double
 * cost.
 */
package app.model3

data class TransferBonusesPriceSharedModel(
    val currencySymbol: String,
    val currencyCode: String,
    val digitsFraction: Int,
    val cost: Double,
)
