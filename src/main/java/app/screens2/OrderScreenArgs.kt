/*
 * Carries an order id, a navigable flag and a service registry into the order screen.
 */
package app.screens2

import app.bottomsheet.ServiceRegistry

class OrderScreenArgs(
    val orderId: String,
    val navigable: Boolean,
    val navigationDependencies: ServiceRegistry,
)
