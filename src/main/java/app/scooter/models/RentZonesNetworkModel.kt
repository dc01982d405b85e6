/*
 * Pairs one RentZones with one City; both keys are required.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class RentZonesNetworkModel(
    val zones: RentZones,
    val city: City
)
