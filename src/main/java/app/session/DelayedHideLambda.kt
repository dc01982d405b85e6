/*
 * Dispatches PagedSocketFlowSource(true), waits 300 ms, dispatches
 * CacheDiscardPolicySerializer(SwipeRefreshPayload) and passes RoutePointNetworkModel to the
 * dialog's settings state. Whatever happens, it finishes by dispatching
 * PagedSocketFlowSource(false).
 */
package app.session

import app.actions.CacheDiscardPolicySerializer
import app.actions.PagedSocketFlowSource
import app.dialog.DialogScreen
import app.order.intent.RoutePointNetworkModel
import app.state.SwipeRefreshPayload
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedHideLambda(private val owner: SessionHost) {
    suspend fun run() {
        owner.dispatch(PagedSocketFlowSource(true))
        try {
            // If cancelled during this 300 ms wait, the remaining steps never run, but the false
            // dispatch still does.
            delay(300L)
            owner.dispatch(CacheDiscardPolicySerializer(SwipeRefreshPayload))
            val interactorInstance = (owner.screen as DialogScreen).interactor.errorHandling
            interactorInstance.settingsState.b(RoutePointNetworkModel)
        } finally {
            // NonCancellable lets this dispatch run, even if it suspends, inside an already
            // cancelled coroutine. It also runs when the cast or call above throws.
            withContext(NonCancellable) {
                owner.dispatch(PagedSocketFlowSource(false))
            }
        }
    }
}
