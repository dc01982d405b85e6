package app.forecast

import app.model3.DriverForecastSharedModel
import app.order.intent.NearestDriversPathResponseModel

/**
 * The forecast's request for the drivers' paths: takes the drivers the cache holds (their
 * `app.order.intent.DriverInfo`: id and last position) and answers the paths to animate them by.
 */
fun interface RequestPathsFetcher {
    suspend operator fun invoke(drivers: List<Any>): List<NearestDriversPathResponseModel>
}

/** Takes the forecast positions the cache hands on on each pass (to show or keep them). */
fun interface RequestPathsSaver {
    suspend operator fun invoke(forecasts: List<DriverForecastSharedModel>)
}
