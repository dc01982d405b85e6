package app.orderwaiting.ui

import app.events3.BaseViewModel
import app.order6.OrderWaitingViewModel
import app.orderwaiting.state.OrderWaitingLoaded
import app.orderwaiting.state.OrderWaitingState
import app.ui5.AddressListView
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The order-waiting sheet's store. */
class OrderWaitingStore(
    state: OrderWaitingState,
    reducer: AddressListView,
    interactor: OrderWaitingViewModel,
) : BaseViewModel(state, reducer, interactor) {

    /** Whether the sheet's order has loaded (its state no longer loading). */
    val loadedState: kotlinx.coroutines.flow.StateFlow<Boolean> = stateFlowReadOnly
        .map { !(it as OrderWaitingState).loading }
        .stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, !state.loading)

    /** Each order update for the sheet ends its loading state. */
    fun onOrderEvent(event: Any?) {
        dispatch(OrderWaitingLoaded)
    }
}
