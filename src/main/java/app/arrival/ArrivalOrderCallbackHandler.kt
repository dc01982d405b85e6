package app.arrival

/** What runs once the arrival time of an order is picked: it gets the picked time. */
typealias ArrivalOrderCallbackHandler = (app.preorder.TimeInfo) -> Any?
