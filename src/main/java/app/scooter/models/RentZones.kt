/*
 * Sorts the rent area's zones into four required lists; restrictedZones and notAllowedZones share
 * the Zone type, so only their keys tell them apart.
 */
package app.scooter.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.RentZonesNetworkModel.RentZones")
data class RentZones(
    val lowSpeedZones: List<LowSpeedZone>,
    val parkings: List<Parking>,
    val restrictedZones: List<Zone>,
    val notAllowedZones: List<Zone>,
)
