/*
 * Writes the given TripItem into either the departure or the destination address of every entry in
 * the view model's list, depending on the Endpoint. It then selects the entry whose mode is the
 * current one and calls submitMode with null.
 */
package app.booking

import app.rennero.Endpoint
import app.rennero.TripItem

internal class PassengerStateJob(private val viewModel: PrinonoViewModel, private val filter: Endpoint, private val mode: TripItem) {
    suspend operator fun invoke() {
        viewModel.prinonoDataList = viewModel.prinonoDataList
            .map { data ->
                when (this.filter) {
                    Endpoint.DEPARTURE -> data.copy(
                        departureAddress = this.mode
                    )

                    Endpoint.DESTINATION -> data.copy(
                        destinationAddress = this.mode
                    )
                }
            }
        // Throws NullPointerException if no entry's prinonoMode equals prinonoModeState's value.
        val prinonoData = viewModel.prinonoDataList
            .firstOrNull { it.prinonoMode == viewModel.prinonoModeState.value }!!
        viewModel.selectedPrinonoData.value = prinonoData
        viewModel.submitMode(null)
    }
}
