package app.order13.store

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The tariff options screen's view model: its state is reduced from the order flow's events. */
class OrderFlowStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor)
