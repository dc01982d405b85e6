package app.contact

/** codeinput AppReducer kind 19's name for the order-for-someone-else sheet's state. */
typealias ContactState = orders.OrderToAnotherModel
