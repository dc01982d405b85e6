/*
 * Saves the loaded ticket info as a draft, clears the draft, then emits ResponseState through
 * repo.ticketGateway.secondary to the key of the current lazy container. Each call is suspended in
 * turn, so the save finishes before the clear starts.
 */
package app.order.state

import app.intercity.IntercityDraftRepository
import app.navigation.LazyContainerHolder
import app.ticket.ResponseState
import app.ticket.loaded.Loaded
import kotlinx.coroutines.CoroutineScope
import router.Router

class ReloadAction(
    private val viewModel: ContentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlowReadOnly.value as app.ticket.state.State
        val screenState = state.screenState
        val repo = viewModel.interactor as IntercityDraftRepository
        // When the screen is not Loaded nothing is saved, but the clear and the emit still run.
        if (screenState is Loaded) {
            repo.saveDraft(screenState.ticketInfo)
        }
        repo.clearDraft()
        repo.ticketGateway.secondary
            .emitTo(
                LazyContainerHolder.getContainer().key,
                ResponseState,
            )
    }
}
