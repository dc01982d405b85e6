package app.payment

/** A row of the payment list: one way to pay, of the given type, and whether it is the picked one. */
data class PaymentOption(
    val id: String,
    val type: PaymentOptionType,
    val selected: Boolean = false,
)

/** Kind of a [PaymentOption]. */
open class PaymentOptionType

/** Paying from a corporate account: no bonuses can be used with it. */
class CorporateAccountPayment : PaymentOptionType() {
    override fun equals(other: Any?): Boolean = other is CorporateAccountPayment

    override fun hashCode(): Int = CorporateAccountPayment::class.hashCode()
}
