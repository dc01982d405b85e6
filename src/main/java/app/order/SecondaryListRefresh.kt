/*
 * Fetches one secondary-list page from the stored request offset, saves its last offset, and
 * returns the summaries in a Result; errors go to the owner.
 */
package app.order

import app.history.ListUpdated
import app.model3.PagingSharedModel
import orderhistory.OrderListFetch

import wi0.k
class SecondaryListRefresh(
        private val reset: Boolean,
        private val owner: OrderViewModel
) {

    suspend operator fun invoke() = try {
        // A reset of false clears the cursor and restarts paging, while a reset of true continues
        // from it.
        if (!reset) owner.lastRequestRef.set(null)
        val data = OrderListFetch(owner.history, PagingSharedModel(owner.lastRequestRef.get()))
                .invoke()
                .data
        val list = data.map(owner::mapOrderSummary)
        data.lastOrNull()?.offset?.let { offset -> owner.lastRequestRef.set(offset) }
        owner.orderResult.k(null, ListUpdated)
        Result.success(list)
    } catch (e: Exception) {
        owner.handleError(e)
        Result.failure(e)
    }
}
