/*
 * Routes a forecast point: a null point disables driver forecasting, and any other point refreshes
 * the route through the forecasting repository.
 */
package app.forecast

import app.model3.RouteForecastSharedModel

class ForecastPointHandler(private val repository: DriverForecastUseCase) {

    suspend fun handle(point: RouteForecastSharedModel?) {
        if (point == null)
        repository.disableDriverForecasting()
        else
        repository.forecastingRepository.refreshRoute(point)
    }
}
