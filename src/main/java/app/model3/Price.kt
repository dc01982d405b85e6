package app.model3

/**
 * Not a data class, so two Price objects with equal fields are unequal unless they are the same
 * instance.
 */
open class Price(open val amount: String, open val currencySymbol: String, open val currencyCode: String, open val digitsFraction: Int, open val moneyFormat: String) {
    /** An amount text with no currency details known (a null symbol shows none). */
    constructor(amount: String, currencySymbol: String?) : this(amount, currencySymbol.orEmpty(), "", 0, "")
}
