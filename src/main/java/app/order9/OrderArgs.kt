/*
 * Holds the service registry and order id that OrderCoordinator reads.
 */
package app.order9

import app.bottomsheet.ServiceRegistry

class OrderArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
)
