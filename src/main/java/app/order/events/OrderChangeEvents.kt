package app.order.events

import app.model3.AllowanceCostSharedModel

/** The amount typed for the order. */
data class AmountChanged(val amount: Long)

/** A haggle price offered for the order [orderId]. */
data class HagglePriceChanged(val orderId: String, val input: Any)

/** The allowance cost chosen for the order [orderId]. */
data class OrderCostDetails(val orderId: String, val model: AllowanceCostSharedModel)
