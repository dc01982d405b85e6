package app.model2

/**
 * One entry per driverId, giving a position with its azimuth; isFinished is carried alongside
 * them.
 */
data class DriverForecast(
    val driverId: String,
    val position: GeoPosition,
    val azimuth: Double,
    val isFinished: Boolean,
)
