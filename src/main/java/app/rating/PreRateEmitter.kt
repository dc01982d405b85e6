/*
 * Awaits the pre-rate from PreRateLoader in an async child of context.scope. A null result stops
 * here; otherwise the pre-rate is processed and SetActualRating is emitted for the order.
 */
package app.rating

import app.metadata.RatingUseCase
import app.order.intent.LoadRatingInfo
import app.order.intent.SetActualRating
import kotlinx.coroutines.async

internal class PreRateEmitter(private val context: RatingUseCase, private val request: LoadRatingInfo) {
    suspend fun invoke() {
        val preRate = context.scope.async {
            PreRateLoader(context, request).invoke()
        }.await()
        val preRate2 = preRate ?: return
        RatingUseCase.processPreRate(context, preRate2)
        context.eventHub.sendActionEvent(SetActualRating(request.orderId, preRate2))
    }
}
