package order2

import order.OrderStatus

/** The order sheet's stage, which its panel crossfades between: [current] is the order's status. */
data class OrderStages(val current: OrderStatus)
