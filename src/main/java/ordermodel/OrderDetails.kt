package ordermodel

/** An order's haggle details: the order, its state and its items. */
data class OrderDetails(val orderId: String?, val orderState: OrderState?, val items: List<OrderDetailsItem> = emptyList())

/** One item of an order's details: its name, price and sum. */
data class OrderDetailsItem(val name: String?, val price: String?, val sum: String?)
