package app.order.status

/** The order status before the first update arrives. */
object InitialOrderStatus {
    override fun toString(): String = "InitialOrderStatus"
}
