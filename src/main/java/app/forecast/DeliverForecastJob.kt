/*
 * Passes one forecast frame to the use case's forecasting repository as a route refresh.
 */
package app.forecast

import app.model3.RouteForecastSharedModel

class DeliverForecastJob(
    private val repository: DriverForecastUseCase
    ) {
    suspend fun run(request: RouteForecastSharedModel) {
        repository.forecastingRepository.refreshRoute(request)
    }
}
