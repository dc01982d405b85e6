package app.splash

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.delay

class SplashViewModel(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore
) : BaseViewModel(state, navigator, interactor) {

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
