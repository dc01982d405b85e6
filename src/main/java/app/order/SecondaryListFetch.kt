/*
 * Fetches the first page of the secondary order list, starting from no offset.
 */
package app.order

import app.model3.PagingSharedModel
import orderhistory.OrderListFetch

class SecondaryListFetch(
        private val source: OrderViewModel
) {

    suspend operator fun invoke() =
            OrderListFetch(source.history, PagingSharedModel(null)).invoke().data
}
