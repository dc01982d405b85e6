package orderhistory

import app.orders.history.OrdersHistoryRepository

/** The order-history use case of the app graph (container index 16): the history repository it reads. */
class HistoryRepositoryHolder(val repository: OrdersHistoryRepository)
