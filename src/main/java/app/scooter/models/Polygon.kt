package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Center may be null. Holes is one flat list of points, not separate rings.
 * One class for the parking polygons and the rent-zone polygons, which have the same shape; the
 * serial name only names the descriptor, it is not part of the JSON.
 */
@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.ParkingNetworkModel.Polygon")
data class Polygon(
    val shell: List<LocationNetworkModel>,
    val holes: List<LocationNetworkModel>,
    val center: LocationNetworkModel?,
)
