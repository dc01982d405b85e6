/*
 * Pairs a list of short order infos with a nullable eTag.
 */
package app.order.network

data class OrdersInfoWithETagNetworkModel(
    val ordersInfo: List<ShortOrderInfoNetworkModel>,
    val eTag: String?
)
