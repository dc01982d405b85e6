/*
 * Pairs an order id with a comment, which may be null.
 */
package app.order.intent

class SetOrderComment(
    val orderId: String,
    val comment: String?,
) : ResultPayloadBase()
