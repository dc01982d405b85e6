package app.contracts

/** One-off events of an order screen: a failure, or a request to open the orders or to close. */
interface OrderEvent {
    object OpenOrders : OrderEvent

    object Close : OrderEvent
}
