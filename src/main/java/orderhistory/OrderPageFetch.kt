package orderhistory

import app.model3.OrderHistorySharedModel
import app.model3.PagingSharedModel

/** One page of a history list, from the offset the paging model names. */
class HistoryPage<T>(val data: List<T>)

/** Loads a page of the user's own (personal) order history. */
class OrderPageFetch(private val holder: HistoryRepositoryHolder, private val paging: PagingSharedModel) {
    suspend operator fun invoke(): HistoryPage<OrderHistorySharedModel> =
        HistoryPage(holder.repository.loadPersonalTransactions(paging))
}
