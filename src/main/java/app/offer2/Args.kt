/*
 * Holds the ServiceManager that the router reads its navigator from, plus the selected tariff id.
 */
package app.offer2

import services.ServiceManager

data class Args(
    val dependencies: ServiceManager,
    val selectedTariffId: String,
)
