package app.scooter.models

import kotlinx.serialization.Serializable

/**
 * A point of a parking or rent-zone polygon; both coordinates are required.
 */
@Serializable
data class LocationNetworkModel(val lat: Double, val lon: Double)
