package app.scooter2

import app.bottomsheet.ServiceRegistry
import app.map.marker.Scooter
import geo.GeoPoint2

/**
 * Only navigationDependencies is required; the other fields default to zero coordinates, empty
 * strings and zero battery.
 */
class ScooterScreenArgs(
    val navigationDependencies: ServiceRegistry,
    val userLocation: GeoPoint2 = GeoPoint2(latitude = 0.0, longitude = 0.0),
    val cityName: String = "",
    val scooter: Scooter = Scooter(
        id = "",
        displayedId = "",
        location = null,
        modelName = "",
        iconUrl = null,
        batteryPercent = 0.0
    ),
    val selectedIndex: Int = 0,
    val isMapVisible: Boolean = false,
    val rentDuration: Long = 0L,
    val tariffId: String? = null,
) {
    /** The screen opened for one scooter: its id, how long it is rented and the tariff chosen. */
    constructor(navigationDependencies: ServiceRegistry, scooterId: String, rentDuration: Long, tariffId: String?) : this(
        navigationDependencies,
        scooter = Scooter(id = scooterId, displayedId = scooterId, location = null, modelName = "", iconUrl = null, batteryPercent = 0.0),
        rentDuration = rentDuration,
        tariffId = tariffId,
    )
}
