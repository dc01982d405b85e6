/*
 * Wraps an order rating in an OrderEffect so it can be emitted as an effect.
 */
package order.state

import orders.OrderRating

class OrderRatingEffect(val orderRating: OrderRating) : OrderEffect()
