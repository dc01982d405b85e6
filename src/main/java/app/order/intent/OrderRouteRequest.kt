/*
 * Internal AlwaysUnequalBase payload pairing an order id with its non-null route list.
 */
package app.order.intent

internal class OrderRouteRequest(
    val orderId: String,
    val route: List<Any>
) : AlwaysUnequalBase()
