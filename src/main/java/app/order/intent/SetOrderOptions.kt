/*
 * Pairs an order id with a list of option ids.
 */
package app.order.intent

class SetOrderOptions(
    val orderId: String,
    val optionsIds: List<String>,
) : ResultPayloadBase()
