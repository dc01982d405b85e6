package app.orderconfirm

import app.bottomsheet.ServiceRegistry
import app.family.OrderArgs

/**
 * Groups the navigation dependencies with the order id and arguments.
 */
class OrderNavigation(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
    val orderArgs: OrderArgs
)
