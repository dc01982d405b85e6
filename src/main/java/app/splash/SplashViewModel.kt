package app.splash

import app.common.AppEnvironment
import app.events3.BaseViewModel
import app.mvi.Interactor
import app.state.StateHolder
import kotlinx.coroutines.delay

class SplashViewModel(
    stateHolder: StateHolder,
    environment: AppEnvironment,
    interactor: Interactor
) : BaseViewModel(stateHolder, environment, interactor) {

    /**
     * Never reset in this class, so once true, later actions run immediately.
     */
    var ready = false

    // Runs the action once ready is set, checking again every 50 ms until then.
    suspend fun retryUntilReady(action: suspend () -> Unit) {
        // Checked before the first delay, so a ready model runs the action without waiting.
        if (ready) {
            action()
            return
        }
        delay(50L)
        retryUntilReady(action)
    }
}
