/*
 * Carries one order id as a ResultPayloadBase subtype, nothing else.
 */
package app.order.intent

class OrderIdActionI4(
    val orderId: String
) : ResultPayloadBase()
