package ordermodel

/** The passenger's rating of an order. */
typealias OrderRating = orders.OrderRating
