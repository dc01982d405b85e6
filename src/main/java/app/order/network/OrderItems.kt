package app.order.network

/** An order's uploaded items, each sent to its [OrderItem.location]. */
data class OrderState(val items: List<OrderItem>)

/** One item of an order: where it was sent, the server's etag for it and how far it got. */
data class OrderItem(val location: String, val etag: String, val status: OrderItemStatus)

enum class OrderItemStatus { PENDING, SUCCESS }
