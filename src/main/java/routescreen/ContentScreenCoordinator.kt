package routescreen

import app.dispatch2.ValueCollector
import app.state.Action
import kotlin.coroutines.Continuation

/** FlowFactory case 3's name for the phone field's view model. */
typealias ContentScreenCoordinator = app.viewmodel.ContentViewModel

/** Hands each value of the field's event stream to the view model as an action. */
class CollectMapEvents(private val vm: ContentScreenCoordinator, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(value as Action)
    }
}

class CollectMarkers(private val vm: ContentScreenCoordinator, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(value as Action)
    }
}
