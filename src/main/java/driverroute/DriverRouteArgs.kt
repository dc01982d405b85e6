package driverroute

import app.bottomsheet.ServiceRegistry
import app.dispatch2.RouteKey
import app.dispatch2.ScreenArgs
import driver.DriverMarker

/** The driver route screen's key in the navigator. */
object DriverRouteScreens {
    private val key = RouteKey("driver_route")

    @JvmStatic
    fun key(): RouteKey = key
}

/** What the driver route screen is opened with (as [routes.RouteArgs], with the driver's marker). */
class DriverRouteArgs(
    dependencies: ServiceRegistry,
    @JvmField val showRoutes: Boolean,
    @JvmField val showDashedPickup: Boolean,
    @JvmField val showDashedDestination: Boolean,
    @JvmField val onMapBack: Any?,
    @JvmField val marker: DriverMarker,
    @JvmField val onRoutesBack: Any?,
) : ScreenArgs(dependencies)
