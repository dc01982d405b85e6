/*
 * Runs RefreshTripsAction on Dispatchers.Default with the same view model, address and endpoint,
 * passing mode before tripTime to match that constructor's order.
 */
package app.trip.sync

import app.rennero.Endpoint
import app.rennero.TripItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApplyTripAction (
    private val viewModel: PrinonoViewModel,
    private val tripTime: TripItem,
    private val mode: Endpoint,
) {
    suspend operator fun invoke() = withContext(Dispatchers.Default) {
        RefreshTripsAction(
            viewModel, mode, tripTime
        )()
    }
}
