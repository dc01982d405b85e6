/*
 * Holds the service registry and order id that an OfferContainer is built from.
 */
package app.haggle.offer

import app.bottomsheet.ServiceRegistry

data class Args(
    val dependencies: ServiceRegistry,
    val orderId: String,
)
