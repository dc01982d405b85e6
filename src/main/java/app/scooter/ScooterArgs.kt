package app.scooter

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.map.marker.Tariffs
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the scooter screen is opened with: the services, the scooter, its tariffs and its charge. */
class ScooterArgs(
    dependencies: ServiceRegistry,
    @JvmField val scooterNumber: String,
    @JvmField val scooterId: String,
    @JvmField val tariffs: Tariffs,
    @JvmField val chargeLevel: Int,
) : ScreenArgs(dependencies)

/** The scooter screen's router. */
class ScooterNavigator(args: ScooterArgs) : ScreenArgsRouter(args)

/**
 * The scooter screen's interactor. [events] carries the state changes its work produces and
 * [actions] the user's requests; the store's collectors handle both.
 */
class ScooterInteractor(
    @JvmField val navigator: ScooterNavigator,
    @JvmField val scooterNumber: String,
    @JvmField val scooterId: String,
    @JvmField val tariffs: Tariffs,
    @JvmField val chargeLevel: Int,
    @JvmField val scooterRepository: Any?,
) : ViewModelScope(), AddressStore {
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @JvmField
    val actions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
