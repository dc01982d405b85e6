/*
 * Rating action pairing an order id with a pre-rate model, compared by value.
 */
package app.order.intent

import app.model3.OrderPreRateSharedModel

internal data class SetActualRating(
    val orderId: String,
    val orderPreRate: OrderPreRateSharedModel,
) : RatingAction()
