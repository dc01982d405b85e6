package app.orderroute

import app.bottomsheet.ServiceRegistry
import tf0.n_2

/**
 * Holds what an order route screen needs: its orderId and shared dependencies.
 */
class OrderNavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
    val orderUpdates: n_2<*, *, *>,
)
