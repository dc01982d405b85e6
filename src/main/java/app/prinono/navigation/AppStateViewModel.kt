package app.prinono.navigation

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.navigation.EventKind
import app.sessions.AppStartupHandler

/**
 * Holds navigation state, startup handler and event router for collectors.
 */
class AppStateViewModel(
    val state: NavigationHolder,
    val appStateUseCase: AppStartupHandler,
    val navigation: EventKind
): ViewModelScope(), AddressStore {
    /** Leaves the screen on each order status the collector hands on. */
    fun uiExit(status: Any?) {
        state.router.finish()
    }

}
