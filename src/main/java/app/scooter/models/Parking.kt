/*
 * Pairs a parking zone id with its polygon under a fixed serial name.
 */
package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.RentZonesNetworkModel.Parking")
data class Parking(
    val id: String,
    val polygon: Polygon,
)
