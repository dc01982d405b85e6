/*
 * Runs one sync, handing the loop the screen's retryDelay as delaySeconds.
 */
package app.sync7

import app.navigation6.ScreenState

class DelayedSync(
    private val syncLoop: SyncLoop,
    private val screenState: ScreenState
) {
    suspend operator fun invoke() {
        syncLoop.runLoop(delaySeconds = screenState.retryDelay)
    }
}
