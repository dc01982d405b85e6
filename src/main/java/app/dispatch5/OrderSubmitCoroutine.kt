/*
 * Runs as a suspend lambda over a CoroutineScope that rewrites the order's rating with a new
 * custom comment, reading and writing only through the view model's ratingUseCase.
 */
package app.dispatch5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import orders.OrderRating

/** Saves [text] as the order's own rating comment, keeping the points and preset comments already picked. */
class OrderSubmitCoroutine(
    private val viewModel: OrderScreenViewModel,
    private val text: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no saved rating, points and preset comments become null while rated is still true.
        val current = viewModel.ratingUseCase.getRating(viewModel.orderId)
        viewModel.ratingUseCase.setRating(
            viewModel.orderId,
            OrderRating(
                rated = true,
                ratingPoints = current?.ratingPoints,
                ratingComments = current?.ratingComments,
                customRatingComment = text,
            ),
            false,
        )
    }
}
