/*
 * Carries a city's id, name and polygon list; RentZonesCitySerializer encodes and decodes it.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable(with = RentZonesCitySerializer::class)
data class City(
    val cityId: String,
    val cityName: String,
    val coordinates: List<Polygon>
)
