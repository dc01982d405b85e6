package scooter

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.CompletableDeferred

/**
 * What the scooter screen is opened with: the scooter, the city, where the user was, the GPS fix
 * still to come, and whether to wait for it.
 */
class ScooterArgs(
    dependencies: ServiceRegistry,
    @JvmField val scooterInformation: Any?,
    @JvmField val cityId: String?,
    @JvmField val initialLocation: Any?,
    @JvmField val deferredGps: CompletableDeferred<Any?>?,
    @JvmField val waitForGps: Boolean,
) : ScreenArgs(dependencies)

/** The scooter screen's store. */
class ScooterStore(
    @JvmField val router: MultiRoleHolder,
    @JvmField val mapOverlayService: Any?,
    @JvmField val scooterInformation: Any?,
    @JvmField val cityId: String?,
    @JvmField val initialLocation: Any?,
    @JvmField val deferredGps: CompletableDeferred<Any?>?,
    @JvmField val waitForGps: Boolean,
) : ViewModelScope(), AddressStore {
    /** How long the scooter stays reserved, in minutes: the screen refreshes once per period. */
    @JvmField
    val timeoutMinutes: Int = 1

    /** The call to action shows only once the location is known. */
    val showCta: Boolean get() = initialLocation != null

    /** The location the screen works with: the GPS fix once it came, else where the user was. */
    @Volatile
    @JvmField
    var location: Any? = initialLocation
}
