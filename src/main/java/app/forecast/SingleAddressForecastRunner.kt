/*
 * Builds a ForecastSmoother for one address and runs it. The start position is a copy of the
 * driver's position, or else the first address's position, or null if neither exists. Failures
 * other than cancellation are logged verbosely with their stack trace instead of being propagated.
 */
package app.forecast

import app.di.LogHelper
import app.model3.OrderInfoSharedModel
import app.model3.PositionSharedModel as Position
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

class SingleAddressForecastRunner(
    private val state: OrderInfoSharedModel,
    private val useCase: DriverForecastUseCase,
    private val address: String
) {
    suspend fun run() {
        try {
            val sourcePosition = state.driverInfo?.position ?: state.addresses.firstOrNull()?.address?.position
            val startPosition = sourcePosition?.let { Position.copy(it) }
            // A plain lambda, so getRouteId(address) runs only when the smoother invokes it, each
            // time it does.
            val routeIdFlow = { useCase.getRouteId(address) }
            val forecastRoute =
                suspend {
                    useCase.getForecastRoute()
                }
            val smoother = ForecastSmoother(startPosition, routeIdFlow, forecastRoute)
            // coroutineScope makes run() wait until smoother.run() and any children it starts have
            // finished, and their failures reach the catches below.
            coroutineScope { smoother.run() }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller still stops the runner.
            throw e
        } catch (e: Exception) {
            LogHelper.logVerbose(
                2,
                "SingleAddress forecast failed ${e.stackTraceToString()}",
                "KMM_DEBUG_FORECASTING_USE_CASE"
            )
        }
    }
}
