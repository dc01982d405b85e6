/*
 * Wraps a list of driver forecasts in one immutable value.
 */
package app.model3

data class DriversForecastSharedModel(val driversForecast: List<DriverForecastSharedModel>)
