package app.model3

/**
 * Holds the orders keyed by order id, paired with an eTag string.
 */
class OrdersInfoMapSharedModel(val eTag: String,
                               val map: Map<String, OrderInfoSharedModel>) {
    /** The same orders, under the name the order jobs read them by. */
    val orders: Map<String, OrderInfoSharedModel> get() = map

    override fun toString(): String {
        return "OrdersInfoMapSharedModel(map=$map, eTag=$eTag)"
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
