package app.startup.ui

import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.startup.StartupInteractor
import app.startup.state.StartupLoaded
import app.startup.state.StartupState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The startup screen's store. */
class StartupStore(
    state: StartupState,
    reducer: AddressListView,
    interactor: StartupInteractor,
) : BaseViewModel(state, reducer, interactor)

/** The first launch's load: the store leaves its loading state once it ran. */
class StartupLoadJob(private val store: StartupStore, continuation: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        store.dispatch(StartupLoaded)
    }
}
