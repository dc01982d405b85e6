package app.booking

import app.bottomsheet.ServiceRegistry
import app.rennero.RideChoice

/**
 * Sets the ride mode the screen opens with, plus the dependencies used for onward navigation.
 */
internal class PrinonoNavArgs(
    val navigationDependencies: ServiceRegistry,
    val prinonoMode: RideChoice,
) {
    /** The services the screen was opened with, under the name the ticket forwarder reads. */
    val data: ServiceRegistry get() = navigationDependencies
}
