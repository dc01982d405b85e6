/*
 * A price that also carries a raw allowance number. The five price values go both to
 * PriceSharedModel's constructor and to private fields here, and the overriding getters read those
 * private fields. Equality, hashing and text cover allowanceRaw along with the price values, so
 * two models with the same price but different allowanceRaw are not equal. Because equals first
 * requires the other object to be an AllowanceCostSharedModel, an instance of this class never
 * equals a plain PriceSharedModel here.
 */
package app.model3

class AllowanceCostSharedModel (
    private val digitsFractionValue: Int,
    val allowanceRaw: Long,
    private val amountValue: String,
    private val currencySymbolValue: String,
    private val currencyCodeValue: String,
    private val moneyFormatValue: String
) : PriceSharedModel(
    amountValue,
    currencySymbolValue,
    currencyCodeValue,
    digitsFractionValue,
    moneyFormatValue) {
    /**
     * Each getter returns the constructor argument kept in this class.
     */
    override val amount: String get() = amountValue
    override val currencySymbol: String get() = currencySymbolValue
    override val currencyCode: String get() = currencyCodeValue
    override val digitsFraction: Int get() = digitsFractionValue
    override val moneyFormat: String get() = moneyFormatValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllowanceCostSharedModel) return false
        if (amountValue != other.amountValue) return false
        if (currencySymbolValue != other.currencySymbolValue) return false
        if (currencyCodeValue != other.currencyCodeValue) return false
        if (digitsFractionValue != other.digitsFractionValue) return false
        if (moneyFormatValue != other.moneyFormatValue) return false
        if (allowanceRaw != other.allowanceRaw) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the six values in the same order equals checks them, multiplying by 31 at each
        // step, so equal models always get equal hashes.
        var result = amountValue.hashCode()
        result = 31 * result + currencySymbolValue.hashCode()
        result = 31 * result + currencyCodeValue.hashCode()
        result = 31 * result + digitsFractionValue.hashCode()
        result = 31 * result + moneyFormatValue.hashCode()
        result = 31 * result + allowanceRaw.hashCode()
        return result
    }

    override fun toString(): String {
        return "AllowanceCostSharedModel(amount=$amountValue, currencySymbol=$currencySymbolValue, currencyCode=$currencyCodeValue, digitsFraction=$digitsFractionValue, moneyFormat=$moneyFormatValue, allowanceRaw=$allowanceRaw)"
    }
}
