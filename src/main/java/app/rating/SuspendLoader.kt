/*
 * Returns the repository's getFeedbackOrders result without a declared type.
 */
package app.rating

import app.metadata.RatingUseCase

internal class SuspendLoader(private val context: RatingUseCase) {
    suspend fun invoke(): Any? = context.feedbackRepository.getFeedbackOrders()
}
