/*
 * Submits the loaded screen's ticket info as a draft, dispatching SetPinnedAction(true) before and
 * SetPinnedAction(false) after. A null ticket info still produces both dispatches.
 */
package app.order.state

import app.bramelin.ScreenStateChanged
import app.intercity.IntercityDraftRepository
import app.ticket.loaded.Loaded
import app.bramelin.SetPinnedAction
import kotlinx.coroutines.CoroutineScope

class RefreshAction(
    private val viewModel: ContentViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val screenState = (viewModel.stateFlowReadOnly.value as ScreenStateChanged).screenState
        // Any screen state other than Loaded ends the call with no dispatch.
        if (screenState !is Loaded) return
        viewModel.dispatch(SetPinnedAction(true))
        screenState.ticketInfo?.let {
            (viewModel.interactor as IntercityDraftRepository)
                .submitDraft(it)
        }
        viewModel.dispatch(SetPinnedAction(false))
    }
}
