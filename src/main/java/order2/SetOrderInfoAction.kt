/*
 * Order sheet action wrapping one OrderInfo, the type OrderState.orderInfo holds. Its equality,
 * hash and string form are all derived from that single value.
 */
package order2

import order.OrderInfo

internal class SetOrderInfoAction(val orderInfo: OrderInfo) : OrderSheetAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetOrderInfoAction) return false

        if (orderInfo != other.orderInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return orderInfo.hashCode()
    }

    override fun toString(): String {
        return "SetOrderInfo(orderInfo=$orderInfo)"
    }
}
