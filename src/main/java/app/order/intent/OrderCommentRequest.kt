/*
 * Result payload carrying an order id together with the comment text string.
 */
package app.order.intent

class OrderCommentRequest(
    val orderId: String,
    val comment: String
) : ResultPayloadBase()
