package app.confirmation.store

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The profile confirmation screen's view model: its state is reduced from the confirmation mode. */
class ProfileConfirmationStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor)
