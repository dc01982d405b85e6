package scooterscreen

import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import scooter.ScooterStore
import scooterstate.Refreshed

/** The scooter screen's view model (FlowFactory case 19). */
class ScooterScreenModel(state: BaseState, reducer: AddressListView, store: ScooterStore) : BaseViewModel(state, reducer, store)

/** Marks the screen refreshed on each tick of its timer. */
class CollectTicks(private val vm: ScooterScreenModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(Refreshed(System.currentTimeMillis()))
    }
}

/** Waits for the GPS fix when the screen was opened to wait for it, and keeps it as the store's location. */
class WaitForGps(private val store: ScooterStore, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        val gps = store.deferredGps ?: return
        if (store.waitForGps) store.location = gps.await()
    }
}
