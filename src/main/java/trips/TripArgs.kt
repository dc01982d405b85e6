package trips

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the carpool trip screen is opened with: the trip. */
class TripArgs(dependencies: ServiceRegistry, @JvmField val trip: TripInfo) : ScreenArgs(dependencies)

class TripRouter(args: TripArgs) : ScreenArgsRouter(args)

/** The carpool trip screen's store: its router, the trip, and the trip repository. */
class TripStore(@JvmField val router: TripRouter, @JvmField val trip: TripInfo, @JvmField val repository: Any?) :
    ViewModelScope(), AddressStore
