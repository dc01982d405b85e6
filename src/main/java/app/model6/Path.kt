package app.model6

import kotlinx.serialization.Serializable

/** One point of a driver's path from the forecast API: its position and the delta the app animates it by. */
@Serializable
data class Path(
    val lat: Double,
    val lon: Double,
    val delta: Double
)
