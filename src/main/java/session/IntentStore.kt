package session

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The store of the carpool ticket request screen: its state, the reducer, and the request view
 * model it drives (read back as [viewModel] by the screen's coroutines).
 */
class IntentStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {
    val viewModel: AddressStore get() = interactor
}
