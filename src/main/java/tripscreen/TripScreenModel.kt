package tripscreen

import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import trips.TripStore
import tripstate.LinesLoaded
import tripstate.TitleLoaded

/** The carpool trip screen's view model (FlowFactory case 23). */
class TripScreenModel(state: BaseState, reducer: AddressListView, @JvmField val store: TripStore) : BaseViewModel(state, reducer, store)

/** Shows the trip's detail lines: seats, time window, comment, those it has. */
class LoadTrip(private val vm: TripScreenModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        val trip = vm.store.trip
        vm.reduce(LinesLoaded(listOfNotNull(trip.seats, trip.time, trip.comment)))
    }
}

/** Keeps the title shown in step with the trip the store holds. */
class ObserveTrip(private val vm: TripScreenModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        vm.reduce(TitleLoaded(vm.store.trip.title))
    }
}
