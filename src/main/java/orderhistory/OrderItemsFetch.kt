package orderhistory

import app.model3.OrderAddressSharedModel

/**
 * The addresses of the user's past order [orderId] in the zone [xLocation], as repeating that
 * order fills the new one; [paging] is not used by this fetch.
 */
class OrderItemsFetch(
    private val holder: HistoryRepositoryHolder,
    private val xLocation: String,
    private val orderId: String,
    private val paging: Any?,
) {
    suspend operator fun invoke(): HistoryPage<OrderAddressSharedModel> =
        HistoryPage(holder.repository.getPersonalOrder(xLocation, orderId).address)
}
