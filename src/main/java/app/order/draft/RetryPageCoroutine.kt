/*
 * Passes the view model's draft update a mapper built from the reload flag and an error handler,
 * with no other logic.
 */
package app.order.draft

import app.comments.DispatchLambda

class RetryPageCoroutine(
    private val orderDraftViewModel: OrderDraftViewModel,
    private val reloadPage: Boolean
) {
    suspend operator fun invoke() {
        orderDraftViewModel.updateDraft(EnabledStateMapper(reloadPage) as (app.order.network.OrderSharedModel) -> app.order.network.OrderSharedModel, DispatchLambda(5) as (Throwable) -> Unit)
    }
}
