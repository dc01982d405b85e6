/*
 * Minimal cost that is a Price, adding a debounce delay and an allowed flag.
 */
package app.model3

/**
 * Plain class, so it generates no equals, hashCode or copy of its own.
 */
class SimpleOrderProcessingCostSharedModel(
    override val amount: String,
    override val currencySymbol: String,
    override val currencyCode: String,
    override val digitsFraction: Int,
    override val moneyFormat: String,
    val debounceMillis: Long,
    val isAllowed: Boolean,
) : Price(amount, currencySymbol, currencyCode, digitsFraction, moneyFormat)
