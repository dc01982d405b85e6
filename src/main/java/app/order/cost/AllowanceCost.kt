package app.order.cost

/** An allowance cost as offered: its amount text, currency symbol, money format and raw amount. */
data class AllowanceCost(val id: String, val title: String, val currency: String, val amount: Long)
