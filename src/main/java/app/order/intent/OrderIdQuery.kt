/*
 * Internal result payload that holds just one order id string.
 */
package app.order.intent

internal class OrderIdQuery(
    val orderId: String
) : ResultPayloadBase()
