/*
 * Carries one order id as a ResultPayloadBase subtype, nothing else.
 */
package app.order.intent

class ConfirmOrderAction(
    val orderId: String,
) : ResultPayloadBase()
