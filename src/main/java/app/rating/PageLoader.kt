/*
 * Fetches the feedback for the requested order id from the repository, without a declared type.
 */
package app.rating

import app.metadata.RatingUseCase
import app.order.intent.LoadRatingInfo

internal class PageLoader(private val context: RatingUseCase, private val request: LoadRatingInfo) {
    suspend fun invoke(): Any? = context.feedbackRepository.getOrderFeedback(request.orderId)
}
