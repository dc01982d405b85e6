/*
 * Adapts a four-argument tariff selection callback into one action. Each call packs the tariff,
 * index, city id and optional provider id into ShowTariffDetails in that order and forwards it.
 */
package ui.tariff

import app.map.marker.Tariffs
import app.scooter.state2.ShowTariffDetails

class TariffSelectedHandler(
    private val action: (ShowTariffDetails) -> Unit
) : (Tariffs, Int, String, String?) -> Unit {
    override fun invoke(selectedTariff: Tariffs, selectedIndex: Int, cityId: String, providerId: String?) {
        val showTariffDetails = ShowTariffDetails(
            selectedTariff,
            selectedIndex,
            cityId,
            providerId
        )
        action.invoke(showTariffDetails)
    }
}
