package app.order.change

/**
 * Change of an order's counter-offer: its addresses, class, cost, haggle variants or comment.
 */
sealed class CounterAction
