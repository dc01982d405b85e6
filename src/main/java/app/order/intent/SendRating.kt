package app.order.intent

import app.model3.OrderPreRateSharedModel

/**
 * draft is always passed, while orderPreRateSharedModel may be null.
 */
internal data class SendRating(
    val orderId: String,
    val draft: Boolean,
    val orderPreRateSharedModel: OrderPreRateSharedModel?,
) : RatingAction()
