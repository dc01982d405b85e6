package app.flow

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The ticket edit screen's store; its interactor is the edit view model (app.welronia.PrinonoViewModel). */
class PrinonoEditViewModel(state: BaseState, reducer: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, reducer, interactor)
