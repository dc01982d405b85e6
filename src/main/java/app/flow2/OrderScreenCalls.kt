package app.flow2

import app.model2.GeoPosition
import app.order8.OrderViewModel
import app.orderscreen.OrderScreenViewModel

/** The order view model the order screen's entry wraps. */
internal val OrderScreenViewModel.orderViewModel: OrderViewModel
    get() = viewModel as OrderViewModel

/** Centres the order screen's map on [position]. */
internal fun OrderScreenViewModel.showLocation(position: GeoPosition) {
    orderViewModel.mapCenterChanges.value = position
}
