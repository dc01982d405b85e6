/*
 * Carries the service registry, order id and optional tariff class together.
 */
package app.config.primary

import app.bottomsheet.ServiceRegistry

data class HaggleCancelledArgs(
    val dependencies: ServiceRegistry,
    val orderId: String,
    val tariffClass: String?
)
