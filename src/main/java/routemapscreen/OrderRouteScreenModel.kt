package routemapscreen

import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import routemap.RouteMapStore
import routemapstate.ActiveChanged
import routemapstate.MapVisibilityChanged
import routemapstate.MarkerSelectionChanged

/** The order route map's view model (FlowFactory case 11). */
class OrderRouteScreenModel(state: BaseState, reducer: AddressListView, @JvmField val store: RouteMapStore) :
    BaseViewModel(state, reducer, store)

/** The map's callbacks: kind 0 the map's back button (hides the map), kind 1 the routes' back button (shows it). */
class MapCallback(private val vm: OrderRouteScreenModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        vm.reduce(MapVisibilityChanged(kind == 1))
    }
}

/** The markers' callbacks: kind 0 a marker was selected, kind 1 the selection was cleared. */
class MarkerCallback(private val vm: OrderRouteScreenModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(marker: Any?) {
        vm.reduce(MarkerSelectionChanged(kind == 0))
    }
}

/** Shows whether the order is under way. */
class ObserveRoute(private val vm: OrderRouteScreenModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        vm.reduce(ActiveChanged(vm.store.isOrderActive))
    }
}
