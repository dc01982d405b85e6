/*
 * Immutable bonus value pairing each Double amount with its preformatted string; only the chosen
 * pair is nullable.
 */
package app.model3

data class BonusesInfoSharedModel(
    val balance: Double,
    val formattedBalance: String,
    val min: Double,
    val formattedMin: String,
    val max: Double,
    val formattedMax: String,
    val chosen: Double?,
    val formattedChosen: String?,
    val digitsFraction: Int,
    val currencySymbol: String,
)
