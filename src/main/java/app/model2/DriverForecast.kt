/*
 * A driver's forecast position, azimuth and finished flag; @JvmField makes id and azimuth plain
 * fields.
 */
package app.model2

data class DriverForecast(
    @JvmField val driverId: String,
    val position: GeoPosition,
    @JvmField val azimuth: Double,
    val isFinished: Boolean,
)
