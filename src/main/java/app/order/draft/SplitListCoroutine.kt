/*
 * Splits the address list into its first entry and the rest, and passes both to a draft update
 * with an error handler. An empty list does nothing.
 */
package app.order.draft

import app.actions2.MultiLambda
import app.comments.DispatchLambda
import app.model3.OrderAddressSharedModel

class SplitListCoroutine(
    private val orderDraftViewModel: OrderDraftViewModel
) {
    suspend operator fun invoke(state: List<OrderAddressSharedModel>) {
        val initialScan = state.firstOrNull() ?: return
        val scans = state.drop(1)
        orderDraftViewModel.updateDraft(MultiLambda(18, initialScan, scans) as (app.order.network.OrderSharedModel) -> app.order.network.OrderSharedModel, DispatchLambda(6) as (Throwable) -> Unit)
    }
}
