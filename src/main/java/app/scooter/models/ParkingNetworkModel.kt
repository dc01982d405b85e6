/*
 * A parking is an id, a name that may be null, and one Polygon outline.
 */
package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.ParkingNetworkModel")
data class ParkingNetworkModel(
    val id: String,
    val name: String?,
    val polygon: Polygon,
)
