/*
 * Runs one sync pass for a screen whose interactor is a ScreenState, and routes that screen's
 * intents. runLoop reports Starting and waits for the screen to be ready. If that fails, it
 * reports Failed and stops. Otherwise it clears the backstack's frames when readiness yields true,
 * then reports Succeeded. A positive delay adds a SizedLayer effect afterwards.
 */
package app.sync7

import app.backstack.Backstack
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.rennero.Failed
import app.rennero.Starting
import app.rennero.Succeeded
import rn.SizedLayer
import rn.WrappedHandler
import app.navigation6.ScreenState
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SyncLoop(
    initialState: BaseState,
    interactor: AddressListView,
    eventSource: AddressStore
) : BaseViewModel(initialState, interactor, eventSource) {

    suspend fun runLoop(delaySeconds: Int) {
        dispatch(WrappedHandler(Starting))

        val result = (interactor as ScreenState).awaitReady()
        if (result.isFailure) {
            dispatch(WrappedHandler(Failed))
            return
        }
        if (result.getOrDefault(true)) {
            ((interactor as ScreenState).holder.context as Backstack).clearFrames()
        }
        dispatch(WrappedHandler(Succeeded))

        // Zero or negative delays end here; DelayedSync with retryDelay 5 waits 300 ms and emits
        // SizedLayer(5).
        if (delaySeconds > 0) {
            delay(300)
            emitEffect(SizedLayer(delaySeconds))
        }
    }

    /** Runs the loop again for [event]. */
    suspend fun retry(event: app.sync.intent.SyncLoopRetry) = runLoop(event.delaySeconds)

    /** Syncs once more with no delay after it. */
    suspend fun resync() = runLoop(0)

    /** The user's tickets screen: its back arrow leaves it, its retry syncs again, a ticket tapped opens its details. */
    override fun handleIntent(intent: Any?) {
        // Intents other than these three are ignored.
        when (intent) {
            is rn.NextTicketEvent -> scope.launch { TicketFetcher(intent, this@SyncLoop)() }
            app.navigation.OrderMineIntent.Back -> ((interactor as ScreenState).holder.context as Backstack).back()
            app.navigation.OrderMineIntent.Retry -> scope.launch { ResyncTask(this@SyncLoop)() }
        }
    }
}
