/*
 * Result payload carrying an order id and a boolean draft flag.
 */
package app.order.intent

internal class OrderDraftRequest(
    val orderId: String,
    val draft: Boolean
) : ResultPayloadBase()
