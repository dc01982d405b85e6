/*
 * Bundles the service registry with the city and rent ids that RentOrderHandler reads.
 */
package app.alrinex

import app.bottomsheet.ServiceRegistry

internal class RentArgs(
    @JvmField val dependencies: ServiceRegistry,
    val cityId: String, @JvmField val rentId: String
)
