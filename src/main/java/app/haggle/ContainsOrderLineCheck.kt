/*
 * Predicate for waiting on a new order: it is true once any entry in the orders map has the
 * created order's id.
 */
package app.haggle

import app.model3.CreatedOrderSharedModel
import app.model3.OrdersInfoMapSharedModel

class ContainsOrderLineCheck(private val createdOrder: CreatedOrderSharedModel) {
    fun check(state: OrdersInfoMapSharedModel): Boolean =
        state.map.values.any { it.orderId == createdOrder.id }
}
