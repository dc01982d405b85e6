package app.trip.sync

import app.rennero.RideChoice
import app.rennero.TransportType
import app.rennero.TripItem
import app.bottomsheet.ServiceRegistry
import java.util.Calendar

/**
 * Groups a registry with a starting ride mode, transport type, time and two trip items.
 */
internal class PrinonoDependencies(
    val navigationDependencies: ServiceRegistry,
    val startPrinonoMode: RideChoice,
    val vehicleType: TransportType?,
    val departureTime: Calendar?,
    val firstTicket: TripItem?,
    val secondTicket: TripItem?,
) {
    /** The screen's navigation dependencies, which the screens it opens are handed. */
    val origin: ServiceRegistry get() = navigationDependencies
}
