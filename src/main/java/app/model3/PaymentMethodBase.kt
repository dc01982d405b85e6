package app.model3

/**
 * cardType is private here, so subclasses expose it through their own property.
 */
open class PaymentMethodBase(
    open val kind: PaymentMethod,
    open val id: String?,
    open val name: String?,
    private val cardType: CardBrand?,
) {
    /** The card brand of a card method, for readers outside the subclasses. */
    fun cardBrand(): CardBrand? = cardType
}
