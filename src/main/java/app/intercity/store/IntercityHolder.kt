package app.intercity.store

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The intercity ticket screen's view model; its interactor sends the ticket request. */
class IntercityHolder(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor)
