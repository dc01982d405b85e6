/*
 * Fetches the first page of the primary order list, starting from no offset.
 */
package app.order

import app.model3.PagingSharedModel
import orderhistory.OrderPageFetch

class PrimaryListFetch(
        private val source: OrderViewModel
) {

    suspend operator fun invoke() =
            OrderPageFetch(source.history, PagingSharedModel(null)).invoke().data
}
