package app.forecast

import app.flow.ScanDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The driver forecast the order screen shows: the drivers forecast near the user ([forecastState])
 * and the hints shown with them ([hintsState]). Both hold null until a forecast arrives; the
 * forecast jobs of this package post into them.
 */
class DriverForecastUseCase {
    val forecast = MutableStateFlow<Any?>(null)
    val hints = MutableStateFlow<Any?>(null)

    val forecastState = ScanDispatcher(forecast)
    val hintsState = ScanDispatcher(hints)
}
