/*
 * Public result payload holding one order id string and nothing else.
 */
package app.order.intent

class OrderIdRequest(
    val orderId: String
) : ResultPayloadBase()
