/*
 * Describes a payment method as shown on a receipt, with a kind, an optional name and a card
 * brand, and value equality written by hand.
 */
package app.model3

class ReceiptPaymentMethod(
    override val kind: PaymentMethod,
    override val name: String?,
    val cardType2: CardBrand?
) : PaymentMethodBase(kind, null, name, cardType2) {

    override fun toString(): String {
        return "ReceiptPaymentMethod(kind=$kind, name=$name, cardType=$cardType2)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and hashCode use only kind, name and cardType2; the null passed to the base
        // class takes no part in either.
        return if (other is ReceiptPaymentMethod) {
            this.kind == other.kind &&
                    this.name == other.name &&
                    this.cardType2 == other.cardType2
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cardType2?.hashCode() ?: 0)
        return result
    }
}
