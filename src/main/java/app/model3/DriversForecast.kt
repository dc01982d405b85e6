package app.model3

/** The nearest drivers' forecast under the name the map's order flow uses. */
typealias DriversForecast = DriversForecastSharedModel
