package app.order.state

import order.OrderRatingInfo
import order.state.OrderEffect

/** The order's ratings and the preset comments for each rate. */
data class OrderRatingReceived(val orderRating: OrderRatingInfo) : OrderEffect()
