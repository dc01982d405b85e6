package orderhistory

import app.model3.FamilyOrderHistorySharedModel
import app.model3.PagingSharedModel

/** Loads a page of the family account's order history. */
class OrderListFetch(private val holder: HistoryRepositoryHolder, private val paging: PagingSharedModel) {
    suspend operator fun invoke(): HistoryPage<FamilyOrderHistorySharedModel> =
        HistoryPage(holder.repository.loadTransactions(paging))
}
