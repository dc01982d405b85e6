package app.orders

/** Open the orders screen: a one-off intent, without data. */
object OrdersScreenIntent
