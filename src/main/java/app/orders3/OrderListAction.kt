/*
 * Action carrying a list of orders, with elements typed only as Any.
 */
package app.orders3

import app.mvi.Action

class OrderListAction(
    val orders: List<Any>
) : Action()
