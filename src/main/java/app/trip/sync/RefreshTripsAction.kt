/*
 * Writes one address into the departure or destination slot of every entry in
 * viewModel.prinonoModes, then republishes the entry for the selected mode and recomputes
 * validity. For a departure it also replaces selectedPrice with that address's currency info.
 */
package app.trip.sync

import app.rennero.Endpoint
import app.rennero.TripItem
import app.rennero.ZonedAddress

internal class RefreshTripsAction(
    private val viewModel: PrinonoViewModel,
    private val mode: Endpoint,
    private val tripTime: TripItem,
) {
    suspend operator fun invoke() {
        val prinonoModes = viewModel.prinonoModes
        val updatedPrinonoModes = prinonoModes.map { tripData ->
            when (mode) {
                Endpoint.DEPARTURE -> {
                    // A departure that is not a ZonedAddress sets selectedPrice to null, which
                    // SubmitTripAction later treats as a failure.
                    val originZoneInfo = (tripTime as? ZonedAddress)?.currencyInfo
                    viewModel.selectedPrice.value = originZoneInfo

                    tripData.copy(departureAddress = tripTime)
                }

                Endpoint.DESTINATION -> {
                    tripData.copy(destinationAddress = tripTime)
                }
            }
        }
        viewModel.prinonoModes = updatedPrinonoModes

        // Requires an entry whose prinonoMode equals selectedMode.value; if none matches, !!
        // throws a NullPointerException.
        val selectedTripData = updatedPrinonoModes
            .firstOrNull { tripData ->
                tripData.prinonoMode == viewModel.selectedMode.value
            }!!
        viewModel.selectedPrinono.value = selectedTripData

        // Validity is recomputed last, after prinonoModes and selectedPrinono both hold the
        // new address.
        viewModel.isValid.value = viewModel.isFormValid()
    }
}
