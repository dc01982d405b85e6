/*
 * Immutable snapshot of the allowance screen, holding price-adjustment flags, the order cost
 * before editing, current allowance, processing cost and variants.
 */
package app.allowance

import app.order.cost.AllowanceCostUiModel
import app.order.cost.OrderProcessingCostUiModel
import app.state.BaseState

/**
 * As a data class, it is updated through copy and compared by value.
 */
internal data class State(
    val changeEnabled: Boolean,
    val canLowerPrice: Boolean,
    val canIncreasePrice: Boolean,
    val preEditedOrderCost: String?,
    val currentAllowance: AllowanceCostUiModel?,
    val orderProcessingCost: OrderProcessingCostUiModel?,
    val allowanceVariants: List<*>,
) : BaseState()
