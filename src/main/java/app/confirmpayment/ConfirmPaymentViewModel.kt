package app.confirmpayment

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.ui5.AddressListView
import app.state.BaseState
import kotlinx.coroutines.flow.StateFlow

/**
 * The order payment confirmation screen's store; its interactor is the order confirmation's view
 * model. The screen reads its state, the one-off events, and the router's back events with what
 * leaving does (effects and onClose).
 */
class ConfirmPaymentViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {
    val paysScreenState: StateFlow<BaseState> get() = stateFlowReadOnly
    val events get() = eventsFlow
    val effects get() = exitHandler
    val onClose get() = onExit
}
