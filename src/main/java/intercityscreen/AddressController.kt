package intercityscreen

import app.address3.AddressField
import app.dispatch2.ValueCollector
import app.events3.AddressStore
import app.events3.StateViewModel
import app.state.BaseState
import app.ui5.AddressListView
import intercitystate.DateChanged
import intercitystate.DepartureChanged
import intercitystate.DestinationChanged
import kotlin.coroutines.Continuation

/**
 * The intercity address screen's view model (FlowFactory case 25); its intents are handled by
 * ReceiverDispatcher kind 26.
 */
class AddressController(state: BaseState, reducer: AddressListView, store: AddressStore) : StateViewModel(state, reducer, store)

/** Navigation commands of the store: the screen's container performs them, so they go out as they come. */
class CollectNavigation(private val vm: AddressController, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        (value as? app.ui5.ActionButton)?.let { vm.sendEffect(it) }
    }
}

class CollectDeparture(private val vm: AddressController, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(DepartureChanged(value as AddressField?))
    }
}

class CollectDestination(private val vm: AddressController, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(DestinationChanged(value as AddressField?))
    }
}

class CollectDate(private val vm: AddressController, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(DateChanged(value))
    }
}
