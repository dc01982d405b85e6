/*
 * Payload holding one order id; being a Kotlin class without open, it cannot be subclassed.
 */
package app.order.intent

class OrderCommandBase(
    val orderId: String
) : PayloadBase()
