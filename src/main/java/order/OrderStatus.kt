package order

/** Where an order stands in its lifecycle. */
typealias OrderStatus = app.model2.OrderStatus
