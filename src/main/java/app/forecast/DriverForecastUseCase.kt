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

    /** Where the forecast jobs deliver their frames: the use case itself keeps the shown forecast. */
    val forecastingRepository: DriverForecastUseCase get() = this

    /** A new forecast frame (the smoothed driver point) becomes the shown forecast. */
    fun refreshRoute(point: app.model3.RouteForecastSharedModel) {
        forecast.value = point
    }

    /** Driver forecasting is off: no forecast is shown. */
    fun disableDriverForecasting() {
        forecast.value = null
    }
    val hintsState = ScanDispatcher(hints)
}
