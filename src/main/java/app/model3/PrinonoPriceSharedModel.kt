/*
 * An amount held as a Double, with its currency code, symbol and digitsFraction.
 */
package app.model3

data class PrinonoPriceSharedModel(

    val currencyCode: String,

    val currencySymbol: String,

    val digitsFraction: Int,

    val cost: Double
)
