/*
 * Applies a RequestConfigurator built from the person id to the draft, cast to an order-model
 * transform, with a DispatchLambda cast to the error handler.
 */
package app.order.draft

import app.comments.DispatchLambda
import app.network.requests.RequestConfigurator

internal class RequestSender(
    private val personId: String,
    private val repository: ScreenState
) {
    suspend operator fun invoke() {
        with(RequestConfigurator(personId, 8)){
            repository.updateDraft(this as (app.order.network.OrderSharedModel) -> app.order.network.OrderSharedModel, DispatchLambda(5) as (Throwable) -> Unit)
        }
    }
}
