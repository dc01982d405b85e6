package tv

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The TV screen's store: its state, reducer and interactor; clear() stops its work when the screen leaves. */
class TvViewModel(state: BaseState, reducer: AddressListView, interactor: AddressStore) : BaseViewModel(state, reducer, interactor)
