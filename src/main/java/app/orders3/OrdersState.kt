/*
 * State holding an order list, where equality and hash depend only on that list, so two states
 * with equal lists compare equal.
 */
package app.orders3

import app.mvi.BaseState

class OrdersState(
    val orders: List<Any>
) : BaseState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrdersState) {
            return false
        }
        // List equality compares elements in order, so the same orders in a different order are
        // unequal.
        return orders == other.orders
    }

    override fun hashCode(): Int {
        return orders.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder().append("State(orders=").append(orders)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
