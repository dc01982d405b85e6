package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * holes is one flat point list, not separate rings; center may be null.
 */
@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.RentZonesNetworkModel.Polygon")
data class Polygon(
    val shell: List<LocationNetworkModel>,
    val holes: List<LocationNetworkModel>,
    val center: LocationNetworkModel?,
)
