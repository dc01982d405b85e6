/*
 * StateAction data class carrying one OrderType; instances are equal when the order types match.
 */
package app.map.state

import app.contracts.OrderType

data class SetOrderType(val orderType: OrderType) : StateAction()
