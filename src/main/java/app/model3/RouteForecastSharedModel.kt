/*
 * Forecast snapshot made of a position, drop point count, azimuth, two flags and an untyped route
 * list.
 */
package app.model3

data class RouteForecastSharedModel(
    val position: PositionSharedModel,
    val dropPointsCount: Int,
    val azimuth: Double,
    val isNewRoute: Boolean,
    val isOnlyDriverForecast: Boolean,
    val route: List<Any>
)
