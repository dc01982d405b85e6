package priceinfo

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The store of the scooter rent price sheet: its state, the reducer that applies actions to it and the sheet's interactor. */
class PriceInfoViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
