/*
 * Serializable pairing of a scooter with its tariffs, stored under a fixed serial name.
 */
package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.ScooterWithTariffsNetworkModel")
data class ScooterWithTariffsNetworkModel(
    val scooter: ScooterNetworkModel,
    val tariffs: Tariffs,
)
