package scooterdetails

import app.auth.ServiceFactory
import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry
import app.geo.GeoPoint2
import app.map.marker.Scooter

/** A scooter's booking screen arguments: where the user is, the tariff chosen, the scooter and its place in the list. */
class ScooterDetailsArgs(
    val navigationDependencies: ServiceRegistry,
    val userLocation: GeoPoint2,
    val tariffId: String?,
    val scooter: Scooter,
    val index: Int,
)

/** The scooter booking screen. */
val scooterDetailsDestination: KeepAliveComponent by lazy { ServiceFactory(20).invoke() as KeepAliveComponent }
