/*
 * Splits scooters into per-parking groups in insideParkings and a flat outsideParkings list that
 * carries no parking.
 */
package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.ScootersNetworkModel")
data class ScootersNetworkModel(
    val insideParkings: List<ScooterByParking>,
    val outsideParkings: List<ScooterNetworkModel>,
)
