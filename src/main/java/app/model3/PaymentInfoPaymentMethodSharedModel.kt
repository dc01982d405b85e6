/*
 * A payment method as shown in payment info. Kind, id, name and card brand go to PaymentMethodBase
 * and are also kept here, while isSelected, autoConfirm and isFailed exist only in this class.
 * Equality, hashing and text cover all seven values, so two entries for the same card differ when
 * only one of them is selected or failed.
 */
package app.model3

class PaymentInfoPaymentMethodSharedModel(
    private val kindValue: PaymentMethod,
    private val idValue: String?,
    private val nameValue: String?,
    private val cardTypeValue: CardBrand?,
    val isSelected: Boolean,
    val autoConfirm: Boolean,
    val isFailed: Boolean
): PaymentMethodBase(
    kindValue,
    idValue,
    nameValue,
    cardTypeValue) {
    /**
     * Each getter returns the value passed to this constructor, the same value handed to
     * PaymentMethodBase.
     */
    override val kind: PaymentMethod get() = kindValue
    override val id: String? get() = idValue
    override val name: String? get() = nameValue
    /**
     * Unlike the three getters above, cardType is not an override; it exposes the stored brand,
     * which may be null.
     */
    val cardType: CardBrand? get() = cardTypeValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentInfoPaymentMethodSharedModel) return false
        if (kindValue != other.kindValue) return false
        if (idValue != other.idValue) return false
        if (nameValue != other.nameValue) return false
        if (cardTypeValue != other.cardTypeValue) return false
        if (isSelected != other.isSelected) return false
        if (autoConfirm != other.autoConfirm) return false
        if (isFailed != other.isFailed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = kindValue.hashCode()
        // A null id, name or card brand each adds 0, so an entry with all three null still hashes
        // from its kind and the three flags.
        result = 31 * result + (idValue?.hashCode() ?: 0)
        result = 31 * result + (nameValue?.hashCode() ?: 0)
        result = 31 * result + (cardTypeValue?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + autoConfirm.hashCode()
        result = 31 * result + isFailed.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentInfoPaymentMethodSharedModel(kind=$kindValue, id=$idValue, name=$nameValue, cardType=$cardTypeValue, isSelected=$isSelected, autoConfirm=$autoConfirm, isFailed=$isFailed)"
    }
}
