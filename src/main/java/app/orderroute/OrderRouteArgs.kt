package app.orderroute

import app.bottomsheet.ServiceRegistry

/** What the order route sheet is opened with: the order. */
class OrderRouteArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
)
