package app.flow2

import app.order8.OrderViewModel
import kotlinx.coroutines.launch

/** The order view model the order screen's store is built over. */
internal val OrderScreenViewModel.orderViewModel: OrderViewModel
    get() = interactor as OrderViewModel

/** The scooter [scooterId] of the city [cityId] picked on the map: its details are loaded ([LoadScooterTask]). */
internal fun OrderScreenViewModel.startFlow(scooterId: String, @Suppress("UNUSED_PARAMETER") cityId: String) {
    scope.launch { LoadScooterTask(scooterId) }
}

/** The listed parking is no longer selected (its sheet closed). */
internal fun OrderScreenViewModel.onSelectionCleared() {
    dispatch(app.map.state.SetSelectedParking())
}
