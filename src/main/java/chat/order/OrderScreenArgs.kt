/*
 * Holds the service registry that ChatRouteState reads from, and the chat's order id.
 */
package chat.order

import app.bottomsheet.ServiceRegistry

data class OrderScreenArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String
) {
    override fun toString(): String =
        "Args(navigationDependencies=$navigationDependencies, orderId=$orderId)"
}
