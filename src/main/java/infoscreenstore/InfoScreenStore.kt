package infoscreenstore

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The notification permission dialog's store; its view model is an infoscreen.InfoScreenViewModel. */
class InfoScreenStore(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
