/*
 * Sends each incoming order event to the DriverForecastUseCase method that matches its concrete
 * type. Any ordinary failure is logged as a warning, so one bad event does not end the caller's
 * coroutine.
 */
package app.forecast

import app.di.LogHelper
import app.order.intent.CancelOrderRequest
import app.order.intent.ClearEvent
import app.order.intent.ErrorEvent
import app.order.intent.RefreshEvent
import app.order.intent.ResultBase
import app.order.intent.ResultBooleanA
import app.order.intent.ResultTextA
import kotlin.coroutines.cancellation.CancellationException

class ForecastEventDispatcher(private val useCase: DriverForecastUseCase) {
    suspend fun dispatch(event: ResultBase) {
        try {
            // Events of any other ResultBase subtype match no branch and are ignored.
            when (event) {
                is ResultTextA -> useCase.handleRouteSelection(event)
                is RefreshEvent -> useCase.checkRouteHashes()
                is ClearEvent -> useCase.refreshRoute()
                is ErrorEvent -> useCase.syncRouteId()
                is ResultBooleanA -> useCase.handleDriverToggle(event)
                is CancelOrderRequest -> useCase.loadForecast(event)
            }
        } catch (e: CancellationException) {
            // This catch must come before the generic one, because CancellationException is an
            // Exception and would otherwise be swallowed.
            throw e
        } catch (e: Exception) {
            // A null message is logged as an empty string, and the event is dropped without a
            // retry.
            LogHelper.logWarning(2, e.message ?: "", "KMM_DEBUG_FORECASTING_USE_CASE")
        }
    }
}
