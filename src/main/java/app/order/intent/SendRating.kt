package app.order.intent

import app.model3.OrderPreRateSharedModel

/**
 * draft and the pre-rate are always passed.
 */
internal data class SendRating(
    val orderId: String,
    val draft: Boolean,
    val orderPreRate: OrderPreRateSharedModel,
) : RatingAction()
