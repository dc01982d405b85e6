package locationbutton

import app.config2.ScreenStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The location button component's store: an intent of the button (a click) is handed to the screen
 * that shows it, through the component's channel.
 */
class LocationStore(state: BaseState, reducer: AddressListView, private val store: ScreenStore) :
    BaseViewModel(state, reducer, store) {
    override fun handleIntent(intent: Any?) {
        store.channel.tryEmit(intent)
    }
}
