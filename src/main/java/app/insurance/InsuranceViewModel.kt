package app.insurance

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The travel insurance sheet's view model: its interactor is the settings route the sheet reads its links from. */
class InsuranceViewModel(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor)
