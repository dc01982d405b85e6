package app.rent

import app.bottomsheet.ServiceRegistry
import app.map.marker.Tariffs

/**
 * Input for the rent screen; dependencies must hold a Backstack under ROUTER.
 */
class RentArgs(
    val tariffs: Tariffs,
    val ridePeriod: Int,
    val cityId: String,
    val scooterId: String,
    val dependencies: ServiceRegistry,
) {
    /** The scooter, the city and the navigation dependencies under the names the payment screen hands them on by. */
    val sessionId: String get() = scooterId
    val sourceId: String get() = cityId
    val resultHandler: ServiceRegistry get() = dependencies
}
