package orderlist

import app.ui4.OrderRowContent

/** The loaded orders of the order list. */
data class OrderListState(val orders: List<OrderRowContent>)

/** Sent when the last loaded order row is shown, to load the next page. */
object LoadMoreOrders
