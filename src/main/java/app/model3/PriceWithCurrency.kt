/*
 * Subclass of Price that passes its values to the parent constructor in a new order, with
 * digitsFraction fourth, and adds amountFormat.
 */
package app.model3

class PriceWithCurrency(
    override val digitsFraction: Int,
    override val amount: String,
    override val currencySymbol: String,
    override val currencyCode: String,
    override val moneyFormat: String,
    val amountFormat: String
) : Price(amount, currencySymbol, currencyCode, digitsFraction, moneyFormat)
