/*
 * History event carrying a loaded orders list whose element type is unchecked.
 */
package app.history2

class OrdersLoaded(val orders: List<*>) : HistoryEvent()
