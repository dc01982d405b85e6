package orderhistory

import app.orders.history.OrdersHistoryRepository

/** The order-history use case of the app graph (container index 16): the history repository it reads. */
class HistoryRepositoryHolder(val repository: OrdersHistoryRepository) {
    /** Requests the user's personal order [orderId] (under [xLocation]) from the history. */
    suspend fun personalOrdersFetch(xLocation: String, orderId: String) =
        repository.getPersonalOrder(xLocation, orderId)
}
