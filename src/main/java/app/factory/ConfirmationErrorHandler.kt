/*
 * Runs the profile confirmation action and turns its failures into navigation. The mode-specific
 * use-case call runs on Dispatchers.IO, and the presenter submits the confirmation only after that
 * call returns. A NETWORK SharedException pushes an OnlineState destination; other SharedException
 * types and other exceptions go to reportError.
 */
package app.factory

import app.destinations.OnlineState
import app.model3.ErrorCode as SharedErrorType
import app.model3.SharedException
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmationErrorHandler(
    val viewModel: ProfileConfirmationViewModel,
) {
    suspend fun handle() {
        try {
            // If this throws, submitConfirmation is skipped, so the loading state stays false.
            withContext(Dispatchers.IO) { ConfirmationEffectCollector(viewModel).collect() }
            viewModel.presenter.submitConfirmation()
        } catch (e: SharedException) {
            val presenter = viewModel.presenter
            when (e.exceptionType) {
                SharedErrorType.NETWORK -> {
                    val container = ContainerProvider.getContainer()
                    val request = NavigationRequest(
                        reason = OnlineState,
                        navigationDependencies = presenter.args.navigationDependencies,
                    )
                    presenter.router.pushToTop(container, request)
                }
                else -> presenter.reportError(e.fullInfo)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it rather than being
            // reported as an error.
            throw e
        } catch (e: Exception) {
            // Catches everything else except CancellationException, and reports the full stack
            // trace.
            viewModel.presenter.reportError(e.stackTraceToString())
        }
    }
}
