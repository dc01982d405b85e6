package onthewayscreen

import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import ontheway.OnTheWayStore

/** The driver-on-the-way screen's view model (FlowFactory case 10). */
class OnTheWayScreenModel(state: BaseState, reducer: AddressListView, store: OnTheWayStore) : BaseViewModel(state, reducer, store)
