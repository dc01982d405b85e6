package app.contextmenu

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The context menu sheet's view model; it keeps a hidden state and takes no action. */
class ContextMenuState(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor)
