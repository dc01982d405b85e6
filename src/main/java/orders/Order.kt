package orders

import app.model2.OrderStatus

/** The tip (allowance) set on an order: the amount shown by default, as text. */
class OrderAllowance(@JvmField val defaultTxtAmount: String?)

/** An order as the tracking and tips screens read it: its status, its details once loaded, and its tips by order id. */
class Order(
    @JvmField val id: String,
    @JvmField val status: OrderStatus,
    @JvmField val details: Any? = null,
    @JvmField val allowances: Map<String, OrderAllowance> = emptyMap(),
)
