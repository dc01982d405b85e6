/*
 * Holds the service registry and selected tariff id that OrderFlow reads.
 */
package app.order13

import app.bottomsheet.ServiceRegistry

data class ScreenArgs(
    val dependencies: ServiceRegistry,
    val selectedTariffId: String,
) {
    override fun toString(): String =
        "Args(dependencies=$dependencies, selectedTariffId=$selectedTariffId)"
}
