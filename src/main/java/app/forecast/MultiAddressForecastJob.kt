/*
 * Starts a forecast session for one address. q3_2 receives suppliers for the driver and address
 * positions, a stop action, and a handler for each forecast point, and startForecast runs the
 * session inside a coroutine scope.
 */
package app.forecast

import androidx.appcompat.widget.q3_2
import kotlinx.coroutines.coroutineScope
import app.di.LogHelper
import app.model3.RouteForecastSharedModel

class MultiAddressForecastJob(private val repository: DriverForecastUseCase, private val address: String) {
    suspend fun run() {
        try {
            val session = q3_2(
                { repository.driverPosition(address) },
                { repository.addressPosition(address) },
                { repository.stopForecasting() },
                { point: RouteForecastSharedModel? -> ForecastPointHandler(repository).handle(point) }
            )
            coroutineScope { startForecast(session) }
        } catch (e: Exception) {
            LogHelper.log(2, "MultiAddress forecast failed " + e.stackTraceToString(), "KMM_DEBUG_FORECASTING_USE_CASE")
        }
    }
}
