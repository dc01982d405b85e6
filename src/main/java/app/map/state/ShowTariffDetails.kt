/*
 * AppEvent data class in which only scooterId is nullable and initialPage is an Int.
 */
package app.map.state

import app.map.marker.Tariffs

data class ShowTariffDetails(
        val selectedTariffs: Tariffs,
        val initialPage: Int,
        val cityId: String,
        val scooterId: String?
) : AppEvent()
