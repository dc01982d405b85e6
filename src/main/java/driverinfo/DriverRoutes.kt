/*
 * Gives the driver info route a lazily built key and its opening parameters.
 */
package driverinfo

import app.dispatch2.RouteKey

/** The driver info screen's route. */
object DriverRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("driver_info") }
}

class DriverParams(@JvmField val navContext: Any?, @JvmField val orderId: String)
