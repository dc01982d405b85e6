/*
 * Result payload pairing an order id with a nullable items list.
 */
package app.order.intent

class OrderItemsRequest(
    val orderId: String,
    val items: List<Any>?
) : ResultPayloadBase()
