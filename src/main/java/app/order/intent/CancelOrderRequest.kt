/*
 * Carries one order id as a ResultBase subtype, nothing else.
 */
package app.order.intent

class CancelOrderRequest(
    val orderId: String
) : ResultBase()
