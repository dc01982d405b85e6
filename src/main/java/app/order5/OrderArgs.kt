/*
 * Holds the registry OrderNavigator reads its router from, plus the order id.
 */
package app.order5

import app.bottomsheet.ServiceRegistry

class OrderArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
)
