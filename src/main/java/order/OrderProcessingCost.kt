package order

import app.order.cost.AllowanceCostUiModel
import collections.HaggleVariants

/**
 * Модель данных для стоимости заказа, обработанная.
 */
data class OrderProcessingCost(
    val costType: CostType?,
    val moneyFormat: String,
    val amount: String,
    val allowance: AllowanceCostUiModel?,
    val allowanceVariants: HaggleVariants?,
    val haggleVariants: HaggleVariants?,
    val amountConsBonuses: String?,
    val amountConsBonusesMoneyFormat: String?,
)
