package app.ordershost

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The store of the orders sheet: its state is reduced from the actions dispatched to it. */
class OrdersHost(state: BaseState, navigator: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, navigator, interactor)
