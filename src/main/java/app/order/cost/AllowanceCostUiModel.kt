package app.order.cost

/**
 * Represents the allowance applied to a cost.
 */
data class AllowanceCostUiModel(
    val amount: String,
    val currencySymbol: String,
    val moneyFormat: String,
    val allowanceRaw: Long
)
