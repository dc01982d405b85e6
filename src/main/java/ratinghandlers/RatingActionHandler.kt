package ratinghandlers

import app.metadata.RatingUseCase
import app.order.intent.PayloadBaseG
import app.rating.ActionReducer
import kotlin.coroutines.Continuation

/**
 * The collector AppContainer runs on the rating actions of the shared event hub: each action is
 * reduced against the rating controller (its feedback repository, scope and hub). The
 * continuation argument is the compiled form's and is not used.
 */
class RatingActionHandler(
    private val controller: RatingUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PayloadBaseG) -> Unit {
    override suspend fun invoke(action: PayloadBaseG) {
        ActionReducer(controller).reduce(action)
    }
}
