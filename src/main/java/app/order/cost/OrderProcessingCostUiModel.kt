package app.order.cost

/**
 * Represents a cost item with optional allowance.
 */
data class OrderProcessingCostUiModel(
    val amount: String,
    val currencySymbol: String,
    val moneyFormat: String,
    val costType: CostType?,
    val amountWithoutAllowance: String,
    val allowance: AllowanceCostUiModel?
)
