/*
 * Carries the shared service registry and the order id into the order screen.
 */
package app.dispatch5

import app.bottomsheet.ServiceRegistry

data class OrderScreenArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
) {
    /**
     * Prints the name Args rather than OrderScreenArgs; equals and hashCode stay generated.
     */
    override fun toString(): String =
        "Args(navigationDependencies=$navigationDependencies, orderId=$orderId)"
}
