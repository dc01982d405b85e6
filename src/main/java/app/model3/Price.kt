package app.model3

/**
 * Not a data class, so two Price objects with equal fields are unequal unless they are the same
 * instance.
 */
open class Price(open val amount: String, open val currencySymbol: String, open val currencyCode: String, open val digitsFraction: Int, open val moneyFormat: String)
