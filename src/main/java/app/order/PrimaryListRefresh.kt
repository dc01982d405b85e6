/*
 * Fetches one primary-list page from the stored offset, saves its last offset, and returns the
 * mapped details in a Result; errors go to the owner.
 */
package app.order

import app.history.ListUpdated
import app.model3.PagingSharedModel
import orderhistory.OrderPageFetch

import wi0.k
class PrimaryListRefresh(
        private val reset: Boolean,
        private val owner: OrderViewModel
) {

    suspend operator fun invoke() = try {
        // A reset of false clears the cursor and restarts from the first page, while a reset of
        // true resumes from the stored offset.
        if (!reset) owner.lastOrderRef.set(null)
        val data = OrderPageFetch(
                owner.history,
                PagingSharedModel(owner.lastOrderRef.get())
        )
                .invoke()
                .data
        val list = data.map(owner::mapOrderDetail)
        data.lastOrNull()?.offset?.let { offset -> owner.lastOrderRef.set(offset) }
        owner.orderResult.k(null, ListUpdated)
        Result.success(list)
    } catch (e: Exception) {
        owner.handleError(e)
        Result.failure(e)
    }
}
