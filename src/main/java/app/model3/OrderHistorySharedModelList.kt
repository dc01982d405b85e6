/*
 * Wraps a mutable list of order history entries in one data object.
 */
package app.model3

data class OrderHistorySharedModelList(
    val data: MutableList<OrderHistorySharedModel>
)
