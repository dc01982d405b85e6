package app.model2

/**
 * Amounts are held as preformatted strings; costType, bonus amounts and both variant lists may be
 * null.
 */
data class OrderProcessingCost(
    val costType: HagglePriceType?,
    val moneyFormat: String,
    val amount: String,
    val allowanceVariants: oi0.b_2<Any?>?,
    val haggleVariants: oi0.b_2<Any?>?,
    val amountConsBonuses: String?,
    val amountConsBonusesMoneyFormat: String?
)
