/*
 * Screen intent that opens tariff details for a scooter in a city at a starting page, with value
 * equality over all four fields.
 */
package app.scooter4

import app.map.marker.Tariffs

class ShowTariffDetails(
    val selectedTariffs: Tariffs,
    val initialPage: Int,
    val cityId: String,
    val scooterId: String
) : ScreenIntent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowTariffDetails) return false

        if (selectedTariffs != other.selectedTariffs) return false
        if (initialPage != other.initialPage) return false
        if (cityId != other.cityId) return false
        if (scooterId != other.scooterId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedTariffs.hashCode()
        // The page number enters the hash as is; for a tariffs hash h and page 2 this gives 31*h +
        // 2 before the ids are mixed in.
        result = 31 * result + initialPage
        result = 31 * result + cityId.hashCode()
        result = 31 * result + scooterId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowTariffDetails(selectedTariffs=$selectedTariffs, initialPage=$initialPage, cityId=$cityId, scooterId=$scooterId)"
    }
}
