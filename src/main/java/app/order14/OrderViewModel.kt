package app.order14

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.codeinput.CodeInputState
import app.state.BaseState
import app.ui5.AddressListView

/** The referral top-up screen's store: its state, reducer and the top-up view model it drives. */
class OrderViewModel(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor)

/** The code typed so far, read from the screen's state (a [CodeInputState]). */
internal val BaseState.code: String get() = (this as CodeInputState).code
