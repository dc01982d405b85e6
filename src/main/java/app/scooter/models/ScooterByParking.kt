/*
 * Links one ParkingNetworkModel to a list of ScooterNetworkModel; each entry of
 * ScootersNetworkModel.insideParkings is one such pair.
 */
package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.ScootersNetworkModel.ScooterByParking")
data class ScooterByParking(
    val parking: ParkingNetworkModel,
    val scooters: List<ScooterNetworkModel>,
)
