package app.haggle.select

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The drivers' offers sheet's store: its state, and the router's back events with what leaving does. */
class HaggleSelectViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
