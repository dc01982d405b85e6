/*
 * Carries one order id as a ResultPayloadBase subtype, nothing else.
 */
package app.order.intent

class ReorderAction(
    val orderId: String
) : ResultPayloadBase()
