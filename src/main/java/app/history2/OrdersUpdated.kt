/*
 * History event carrying an updated orders list; its elements are untyped (List<*>).
 */
package app.history2

class OrdersUpdated(val orders: List<*>) : HistoryEvent()
