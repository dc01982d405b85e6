package sync

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The store of the carpool offer cancel sheet: its state, reducer and view model. */
class Client2(
    state: BaseState,
    reducer: AddressListView,
    viewModel: AddressStore,
) : BaseViewModel(state, reducer, viewModel)
