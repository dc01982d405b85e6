package tripactionstore

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The carpool ride-choice screen's store: the ride the user picked; its interactor is the trip action view model. */
class TripActionStore(state: BaseState, reducer: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, reducer, interactor)
