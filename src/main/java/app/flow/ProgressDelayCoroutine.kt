/*
 * Wraps the interactor's fetchDetails between ProgressChanged(true) and ProgressChanged(false)
 * dispatches, and refreshes dependencies for ticketId only when the result succeeds.
 */
package app.flow

import app.welronia.PrinonoViewModel as PrinonoInteractor
import app.prinono.screen.ProgressChanged

internal suspend fun ProgressDelayCoroutine(viewModel: PrinonoEditViewModel) {
    viewModel.dispatch(ProgressChanged(true))
    val interactor = viewModel.interactor as PrinonoInteractor
    val result = interactor.fetchDetails()
    if (result.isSuccess) {
        val current = viewModel.interactor as PrinonoInteractor
        current.dependencies.refresh(current.ticketId)
    }
    viewModel.dispatch(ProgressChanged(false))
}
