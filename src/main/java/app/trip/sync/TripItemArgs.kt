package app.trip.sync

import app.bottomsheet.ServiceRegistry
import app.rennero.RideChoice
import app.rennero.TransportType
import app.rennero.TripItem
import java.util.Calendar

/** What the carpool ticket screen is opened with: the mode to start in and the trip chosen so far. */
class TripItemArgs(
    val navigationDependencies: ServiceRegistry,
    val startPrinonoMode: RideChoice,
    val vehicleType: TransportType?,
    val departureTime: Calendar?,
    val firstTicket: TripItem?,
    val secondTicket: TripItem?,
)
