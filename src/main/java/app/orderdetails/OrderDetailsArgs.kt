/*
 * Bundles the ServiceRegistry and order id that OrderDetailsComponent reads; toString prints both
 * under the label Args.
 */
package app.orderdetails

import app.bottomsheet.ServiceRegistry

data class OrderDetailsArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
) {
    override fun toString(): String =
        "Args(navigationDependencies=$navigationDependencies, orderId=$orderId)"
}
