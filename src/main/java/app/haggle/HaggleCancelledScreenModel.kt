package app.haggle

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The store of the sheet shown when the driver offers (haggle) were cancelled: its interactor is
 * the screen's app.config.primary.HaggleCancelledViewModel.
 */
class HaggleCancelledScreenModel(state: BaseState, reducer: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, reducer, interactor)
