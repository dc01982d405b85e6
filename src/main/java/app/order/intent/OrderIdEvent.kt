/*
 * Internal event holding a single order id, built on AlwaysUnequalBase.
 */
package app.order.intent

internal class OrderIdEvent(
    val orderId: String
) : AlwaysUnequalBase()
