package feedback

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import io.ktor.websocket.MultiRoleHolder

/**
 * The store of the intercity call-driver feedback sheet: its state, the reducer that applies actions to it and the
 * sheet's interactor; [navigation] holds its arguments and the router they carry.
 */
class FeedbackViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
    @JvmField val navigation: MultiRoleHolder,
) : BaseViewModel(state, reducer, interactor)
