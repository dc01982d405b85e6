package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Center may be null. Holes is one flat list of points, not separate rings.
 */
@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.ParkingNetworkModel.Polygon")
data class Polygon(
    val shell: List<LocationNetworkModel>,
    val holes: List<LocationNetworkModel>,
    val center: LocationNetworkModel?,
)
