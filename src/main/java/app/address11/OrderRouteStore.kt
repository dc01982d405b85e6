package app.address11

import app.address13.OrderAddresses
import app.bonuses3.Log2
import app.dispatch3.ScreenKey
import app.di.LogHelper
import app.orderroute.OrderRouteViewModel
import app.stops.list.StopsListState

/**
 * The order route's stops store: the stops list's view model, whose interactor is the route's
 * [OrderRouteViewModel]; its coroutines reduce the route's items into it.
 */
typealias OrderRouteStore = StopsListState

/** The route view model behind the stops list. */
val OrderRouteStore.viewModel: OrderRouteViewModel get() = interactor as OrderRouteViewModel

/** Dispatches the route's current stops, as the view model builds their items. */
fun OrderRouteStore.reloadAddresses() {
    val model = viewModel
    dispatch(OrderAddresses(model.routePoints.map { model.buildItem(it) }))
}

/** The address search screen's key, per owner (the same key the address search opens its editor under). */
internal fun screenKey(owner: String): app.backstack.KeepAliveComponent = Log2.screenOf(owner)

/** Logs at verbose level that no route stop had the id asked for. */
internal fun verbose() = LogHelper.logVerbose("No route stop with this id", "OrderRoute")
