/*
 * Immutable data class grouping a search pattern string with a city name and a country name.
 */
package app.model3

data class DetailedPointRequestSharedModel(
    val pattern: String,
    val cityName: String,
    val countryName: String,
)
