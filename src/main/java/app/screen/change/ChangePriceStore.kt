package app.screen.change

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The change-price sheet's store: its state (app.order.change.State), reducer and view model. */
class ChangePriceStore(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
