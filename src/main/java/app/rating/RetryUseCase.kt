/*
 * Sends a rating after a short wait, then reloads the order's feedback and emits it as
 * SetActualRating. A failure either ends the attempt or emits the same SendRating again three
 * seconds later.
 */
package app.rating

import app.metadata.RatingUseCase
import app.model3.ErrorCode
import app.model3.SharedException
import app.order.intent.SendRating
import app.order.intent.SetActualRating
import de0.a
import de0.h
import de0.y
import kotlinx.coroutines.delay
import io.ktor.client.plugins.ResponseException

internal class RetryUseCase(private val context: RatingUseCase, private val request: SendRating) {
    suspend fun invoke() {
        // When ActionReducer handles another SendRating during this wait, it cancels this job
        // before anything is submitted.
        delay(300L)
        try {
            RatingUseCase.processPreRate(context, request.orderPreRate)
            val orderFeedbackRepository = context.feedbackRepository
            orderFeedbackRepository.submitFeedback(request.orderId, request.draft, request.orderPreRate)
            val orderPreRateSharedModel = orderFeedbackRepository.getOrderFeedback(request.orderId)
            // The event carries the feedback reloaded from the repository, not the rating that was
            // sent.
            context.eventHub.sendActionEvent(SetActualRating(request.orderId, orderPreRateSharedModel))
        } catch (e: Exception) {
            // Stop on these errors; otherwise resend the rating after a pause
            if ((e is SharedException && e.exceptionType == ErrorCode.JAX_INVALID_FEEDBACK_STATUS) ||
                (e is ResponseException && e.a.h() == y.m)) {
                return
            }
            delay(3000L)
            // The same request is resent, and this code sets no limit on attempts.
            context.eventHub.sendActionEvent(request)
        }
    }
}
