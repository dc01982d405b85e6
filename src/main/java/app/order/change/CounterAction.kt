package app.order.change

import app.state.Action

/**
 * Change of an order's counter-offer: its addresses, class, cost, haggle variants or comment.
 */
sealed class CounterAction : Action()
