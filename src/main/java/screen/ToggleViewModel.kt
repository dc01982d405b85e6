package screen

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.flow.MutableStateFlow
import screenevents.StateToggled

/** A screen with one switch: [enabled] follows the changes it accepts. */
class ToggleViewModel(state: BaseState, navigator: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, navigator, interactor) {
    val enabled = MutableStateFlow(false)

    fun accept(change: StateToggled) {
        enabled.value = change.enabled
    }
}
