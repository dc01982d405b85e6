package tipsscreen

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The tips sheet's store: its state (app.allowance2.AllowanceState), reducer and view model (app.tips.TipsViewModel). */
class TipsScreenViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor)
