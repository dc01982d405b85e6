package app.scooter.ui

import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.scooter.ScooterInteractor
import app.scooter.action.State
import app.state.Action
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The scooter screen's store. */
class ScooterStore(
    state: State,
    reducer: AddressListView,
    interactor: ScooterInteractor,
) : BaseViewModel(state, reducer, interactor)

/** The screen's first load: the scooter's tariffs, as the screen was opened with them. */
class ScooterLoadJob(
    continuation: Continuation<*>?,
    private val store: ScooterStore,
    private val interactor: ScooterInteractor,
) : LaunchTask() {
    override suspend fun run() {
        store.dispatch(app.scooter.action.SetTariffs(interactor.tariffs))
    }
}

/** Dispatches each state change the interactor emits into the store. */
class ScooterEventsCollector(private val store: ScooterStore, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is Action) {
            store.dispatch(value)
        }
    }
}

/** Hands each user request to the store's intent handling. */
class ScooterActionsCollector(
    continuation: Continuation<*>?,
    private val store: ScooterStore,
    private val interactor: ScooterInteractor,
) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        store.performIntent(value)
    }
}
