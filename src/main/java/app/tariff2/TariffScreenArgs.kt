/*
 * Screen arguments holding navigation dependencies and a tariff description.
 */
package app.tariff2

import app.bottomsheet.ServiceRegistry

internal data class TariffScreenArgs(
    val navigationDependencies: ServiceRegistry,
    val tariffDescription: String,
) {
    /**
     * Prints both fields under the label Args instead of the class name.
     */
    override fun toString(): String =
        "Args(navigationDependencies=$navigationDependencies, tariffDescription=$tariffDescription)"
}
