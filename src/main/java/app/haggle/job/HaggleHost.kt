package app.haggle.job

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The view model of the order route sheet (order with haggling): its state is reduced from the order flows. */
class HaggleHost(state: BaseState, navigator: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, navigator, interactor)
