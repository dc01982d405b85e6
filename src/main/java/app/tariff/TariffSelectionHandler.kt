/*
 * Turns a tariff selection into a details action and passes it to callback. The action type
 * depends on kind, which also fixes how source is cast. A wrong pairing of kind and source throws
 * ClassCastException.
 */
package app.tariff

import app.map.marker.MapMarkerSource
import app.map.marker.ScooterWithTariffs
import app.map.marker.Tariffs
import app.map.state.ShowTariffDetails
import app.scooter4.ShowTariffDetails as ShowScooterTariffDetails

class TariffSelectionHandler(
    // 0: source is a ScooterWithTariffs, otherwise a MapMarkerSource
    private val kind: Int,
    private val source: Any,
    private val callback: (Any) -> Unit
) : (Tariffs, Int, String, String) -> Unit {

    override fun invoke(
        selectedTariff: Tariffs,
        distance: Int,
        cityId: String,
        carSharingType: String
    ) {
        when (kind) {
            // The scooter branch uses the source's own tariff list and scooter id, and ignores
            // selectedTariff.
            0 -> {
                val scooterSource = source as ScooterWithTariffs
                val action = ShowScooterTariffDetails(
                    scooterSource.tariffs,
                    distance,
                    cityId,
                    scooterSource.scooter.id,
                )

                callback(action)
            }

            else -> {
                // The id is null when the marker source has no source, so ShowTariffDetails then
                // gets a null scooter id.
                val scooterId = (source as MapMarkerSource).source?.id
                val action = ShowTariffDetails(
                    selectedTariff,
                    distance,
                    cityId,
                    scooterId
                )

                callback(action)
            }
        }
    }
}
