/*
 * Holds an order id, a service registry and an untyped two-argument function together.
 */
package app.orderroute

import app.bottomsheet.ServiceRegistry

class OrderNavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
    val orderUpdates: Function2<*, *, *>,
)
