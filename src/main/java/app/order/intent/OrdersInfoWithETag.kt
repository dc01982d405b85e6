/*
 * Holds a list of short order infos together with their eTag string.
 */
package app.order.intent

data class OrdersInfoWithETag(
    val orders: List<app.model3.ShortOrderInfoSharedModel>,
    val eTag: String,
)
