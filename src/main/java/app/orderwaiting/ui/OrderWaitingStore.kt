package app.orderwaiting.ui

import app.events3.BaseViewModel
import app.order6.OrderWaitingViewModel
import app.orderwaiting.state.OrderWaitingLoaded
import app.orderwaiting.state.OrderWaitingState
import app.ui5.AddressListView

/** The order-waiting sheet's store. */
class OrderWaitingStore(
    state: OrderWaitingState,
    reducer: AddressListView,
    interactor: OrderWaitingViewModel,
) : BaseViewModel(state, reducer, interactor) {

    /** Each order update for the sheet ends its loading state. */
    fun onOrderEvent(event: Any?) {
        dispatch(OrderWaitingLoaded)
    }
}
