/*
 * Scooter action with tariffs, a starting page index, a city id and an optional scooter id.
 */
package app.scooter.state2

import app.map.marker.Tariffs

data class ShowTariffDetails(
    val selectedTariffs: Tariffs,
    val initialPage: Int,
    val cityId: String,
    val scooterId: String?,
) : ScooterAction()
