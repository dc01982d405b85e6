package app.scooter.models

import kotlinx.serialization.Serializable

/**
 * A scooter-rental position; both coordinates are required.
 */
@Serializable(with = PointNetworkModelSerializer::class)
data class PointNetworkModel(val lat: Double, val lon: Double)
