package routescreen

import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import routes.RouteCoordinatorImpl
import routestate.MapEventReceived
import routestate.MarkersChanged

/** The route screen's view model (FlowFactory case 3). */
class ContentScreenCoordinator(state: BaseState, reducer: AddressListView, coordinator: RouteCoordinatorImpl) :
    BaseViewModel(state, reducer, coordinator)

class CollectMapEvents(private val vm: ContentScreenCoordinator, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(MapEventReceived(value))
    }
}

class CollectMarkers(private val vm: ContentScreenCoordinator, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(MarkersChanged(value))
    }
}
