package orderhistory

import app.orders.history.OrdersHistoryRepository

/** The order-history use case of the app graph (container index 16): the history repository it reads. */
class HistoryRepositoryHolder(val repository: OrdersHistoryRepository) {
    /** Cancels the user's order [orderId] from the zone [xLocation] (the order screen's cancel). */
    suspend fun personalOrdersFetch(xLocation: String, orderId: String) = repository.cancelOrder(xLocation, orderId)
}
