/*
 * A Price variant that also carries a raw haggle value as a Long. Its equals, hashCode and
 * toString all cover the six fields, haggleRaw included.
 */
package app.model3

class HaggleCostSharedModel(
    override val digitsFraction: Int,
    val haggleRaw: Long,
    override val amount: String,
    override val currencySymbol: String,
    override val currencyCode: String,
    override val moneyFormat: String
) : Price(
    amount,
    currencySymbol,
    currencyCode,
    digitsFraction,
    moneyFormat
) {
    /**
     * Matches only other HaggleCostSharedModel instances, so from this side a plain Price with the
     * same five fields is not equal. Two instances that differ only in haggleRaw are also unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HaggleCostSharedModel) return false
        if (amount != other.amount) return false
        if (currencySymbol != other.currencySymbol) return false
        if (currencyCode != other.currencyCode) return false
        if (digitsFraction != other.digitsFraction) return false
        if (moneyFormat != other.moneyFormat) return false
        return haggleRaw == other.haggleRaw
    }

    /**
     * Folds the fields with multiplier 31 in the same order that equals compares them, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = result * 31 + currencySymbol.hashCode()
        result = result * 31 + currencyCode.hashCode()
        result = result * 31 + digitsFraction
        result = result * 31 + moneyFormat.hashCode()
        return result * 31 + haggleRaw.hashCode()
    }

    override fun toString(): String =
        "HaggleCostSharedModel(amount=$amount, currencySymbol=$currencySymbol, currencyCode=$currencyCode, " +
            "digitsFraction=$digitsFraction, moneyFormat=$moneyFormat, haggleRaw=$haggleRaw)"
}
