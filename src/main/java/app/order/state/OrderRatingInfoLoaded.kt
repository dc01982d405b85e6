package app.order.state

import order.state.OrderEffect

/** The number of the passenger's active orders. */
data class OrderRatingInfoLoaded(val amount: Int) : OrderEffect()
