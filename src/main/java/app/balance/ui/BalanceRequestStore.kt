package app.balance.ui

import app.balance.BalanceRequestInteractor
import app.balance.state.BalanceRequestState
import app.events3.BaseViewModel
import app.ui5.AddressListView

/** The order-canceled sheet's store. */
class BalanceRequestStore(
    state: BalanceRequestState,
    reducer: AddressListView,
    interactor: BalanceRequestInteractor,
) : BaseViewModel(state, reducer, interactor)
