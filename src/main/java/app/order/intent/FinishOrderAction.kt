/*
 * Carries one order id as a ResultPayloadBase subtype, nothing else.
 */
package app.order.intent

class FinishOrderAction(
    val orderId: String,
) : ResultPayloadBase()
