/*
 * Groups symbol, code and digitsFraction into one value compared field by field.
 */
package app.rennero

data class CurrencyInfo(
    val symbol: String,
    val code: String,
    val digitsFraction: Int
)
