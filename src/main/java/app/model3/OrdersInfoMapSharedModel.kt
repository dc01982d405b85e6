package app.model3

/**
 * Holds order lists keyed by Int, paired with an eTag string.
 */
class OrdersInfoMapSharedModel(val eTag: String,
                               val map: Map<Int, List<OrderInfoSharedModel>>) {
    override fun toString(): String {
        return "OrdersInfoMapSharedModel(map=$map, eTag=$eTag)"
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
