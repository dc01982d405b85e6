/*
 * Fetches the summary through FetchSummaryCall and converts each item with RelativeQuadSegment on
 * Dispatchers.Default, one item after another. It then hands the list to selectedTimeState and
 * marks the UI as loaded. Cancellation is rethrown, and any other exception is logged and passed
 * to handleError.
 */
package app.booking

import app.rennero.LoadedState
import app.log.Logger2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wi0.j

internal class RideRefreshJob(private val viewModel: PrinonoViewModel) {
    suspend operator fun invoke() {
        try {
            val tickets = app.valderex.FetchSummaryCall(viewModel.prinonoUseCase)().data
                .map { resource ->
                    withContext(
                        Dispatchers.Default,
                        RelativeQuadSegment(resource)
                    )
                }
            viewModel.selectedTimeState.j(tickets)
            viewModel.uiState.value = LoadedState
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.log()
            viewModel.handleError(e)
        }
    }
}
