package app.order.network

data class OrdersInfoWithETagNetworkModel(
    val ordersInfo: List<OrderInfoNetworkModel>,
    val eTag: String?
)
