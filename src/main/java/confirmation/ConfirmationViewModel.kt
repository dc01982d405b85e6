package confirmation

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The store of the profile confirmation dialog: its state, the reducer that applies actions to it and the sheet's interactor. */
class ConfirmationViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
