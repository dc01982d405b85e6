/*
 * Calls SelectionUpdateCoroutine with the view model and request on Dispatchers.Default,
 * suspending the caller until it returns.
 */
package app.booking

import app.rennero.DateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TripUpdateJob(private val viewModel: PrinonoViewModel, private val request: DateInfo) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) { SelectionUpdateCoroutine(viewModel, request) }
    }
}
