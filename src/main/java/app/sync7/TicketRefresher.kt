/*
 * Syncs once with no delay, then sends RelativeQuadSegment back to the current view model's key.
 * The result is sent even when the sync reported Failed.
 */
package app.sync7

import app.backstack.Backstack
import app.booking.ViewModelHolder
import app.navigation6.RelativeQuadSegment
import app.navigation6.ScreenState

class TicketRefresher(
    private val syncLoop: SyncLoop,
    private val screenState: ScreenState
) {
    suspend operator fun invoke() {
        syncLoop.runLoop(delaySeconds = 0)
        (screenState.holder.context as Backstack).sendResult(
            ViewModelHolder.getViewModel().key,
            RelativeQuadSegment
        )
    }
}
