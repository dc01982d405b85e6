/*
 * StateAction pairing an order id with a selected flag, compared by reference because it is not a
 * data class.
 */
package app.map.state

class SelectOrder(val orderId: String, val selected: Boolean) : StateAction()
