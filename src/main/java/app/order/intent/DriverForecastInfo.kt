/*
 * Forecast entry for a driver: id, optional start and end positions, route distance, delta and
 * azimuth.
 */
package app.order.intent

import app.model3.PositionSharedModel

internal data class DriverForecastInfo(
    val driverId: String,
    val from: PositionSharedModel?,
    val to: PositionSharedModel?,
    val routeDistance: Double,
    val routeDelta: Double,
    val azimuth: Double
)
