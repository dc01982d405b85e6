package ordermodel

/** An order's state (new, assigned, cancelled, ...), the orders map's own type. */
typealias OrderState = app.model3.OrderStatus
