package app.model3

/** The drivers' forecast under the name the forecast repository emits it by. */
typealias DriversForecast = DriversForecastSharedModel
