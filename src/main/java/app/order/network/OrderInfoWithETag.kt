/*
 * Plain holder pairing order details with a nullable eTag string; it has no serialization
 * annotation.
 */
package app.order.network

data class OrderInfoWithETag(
    val orderInfo: OrderInfoNetworkModel,
    val eTag: String?
)
