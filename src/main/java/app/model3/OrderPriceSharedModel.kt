package app.model3

data class OrderPriceSharedModel(
    val rawAmount: Long,
    val autoApplyDriverWithSameCost: Boolean?,
    val currencyCode: String
) {
    /** A creation price is always a haggled one. */
    val costType: PriceType get() = PriceType.HAGGLE

    // The cost type is always HAGGLE; it still takes part in hashCode and toString.
    override fun hashCode(): Int {
        // Equality stays the generated one over the three properties. The constant term changes
        // hash values but not which instances collide.
        var result = currencyCode.hashCode()
        result = 31 * result + PriceType.HAGGLE.hashCode()
        result = 31 * result + rawAmount.hashCode()
        // A null flag hashes as 0, like a null in generated code.
        result = 31 * result + (autoApplyDriverWithSameCost?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OrderPriceSharedModel(currencyCode=" + currencyCode + ", costType=" + PriceType.HAGGLE +
            ", rawAmount=" + rawAmount + ", autoApplyDriverWithSameCost=" + autoApplyDriverWithSameCost + ")"
}
