package app.model2

/**
 * Amounts are held as preformatted strings; costType, bonus amounts and both variant lists may be
 * null.
 */
data class OrderProcessingCost(
    val costType: HagglePriceType?,
    val moneyFormat: String,
    val amount: String,
    val allowanceVariants: kotlinx.collections.immutable.ImmutableList<Any?>?,
    val haggleVariants: kotlinx.collections.immutable.ImmutableList<Any?>?,
    val amountConsBonuses: String?,
    val amountConsBonusesMoneyFormat: String?
)
