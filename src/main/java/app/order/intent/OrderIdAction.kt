package app.order.intent

/** The order [orderId] got a new price from the haggle (its cost changed on the server). */
data class OrderIdAction(val orderId: String)
