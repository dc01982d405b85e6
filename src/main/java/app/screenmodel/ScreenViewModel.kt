package app.screenmodel

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The map's marker dialogs' store; its view model is an app.compose.webview.StoreHolder of the dialog's zone info. */
class ScreenViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
