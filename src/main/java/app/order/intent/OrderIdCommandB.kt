/*
 * Carries one order id as an OptionBaseB subtype, nothing else.
 */
package app.order.intent

class OrderIdCommandB(
    val orderId: String
) : OptionBaseB()
