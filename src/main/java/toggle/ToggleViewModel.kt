package toggle

import app.dispatch2.ScreenReducer
import app.events3.AddressStore
import app.events3.BaseViewModel
import toggleui.ToggleChange
import toggleui.ToggleState

/** A toggle screen's view model (ReceiverDispatcher kind 20). */
class ToggleViewModel(initial: ToggleState, interactor: AddressStore) : BaseViewModel(initial, reducer, interactor) {
    private companion object {
        val reducer = ScreenReducer { state, action ->
            if (action is ToggleChange) ToggleState(action.enabled) else state
        }
    }
}
