/*
 * Pairs an order id with an enabled flag, as ResultPayloadBase.
 */
package app.order.intent

class SetOrderEnabled(
    val orderId: String,
    val enabled: Boolean,
) : ResultPayloadBase()
