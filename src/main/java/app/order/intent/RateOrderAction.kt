/*
 * Carries one order id as a ResultPayloadBase subtype, nothing else.
 */
package app.order.intent

class RateOrderAction(
    val orderId: String,
) : ResultPayloadBase()
