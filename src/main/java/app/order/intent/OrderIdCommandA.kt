/*
 * Carries one order id as an OptionBaseB subtype, nothing else.
 */
package app.order.intent

class OrderIdCommandA(
    val orderId: String
) : OptionBaseB()
