package app.payment.state

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** The payment dialogs' view model: the dialog shown is reduced from ShowPaymentDialog actions. */
class PaymentDialogsStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor)
