/*
 * Runs PassengerStateJob on Dispatchers.Default, passing its own mode and filter in the
 * filter-then-mode order that job takes.
 */
package app.booking

import app.rennero.Endpoint
import app.rennero.TripItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TripSaveJob(private val viewModel: PrinonoViewModel, private val mode: TripItem, private val filter: Endpoint) {
    suspend operator fun invoke() = withContext<Unit>(Dispatchers.Default) {
        PassengerStateJob(viewModel, filter, mode)()
    }
}
