package chat

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import chat.event.ChatEvent

/** The store of the phone and chat screens: their state, reducer and presenter. */
class ChatViewModel(
    state: BaseState,
    reducer: AddressListView,
    presenter: AddressStore,
) : BaseViewModel(state, reducer, presenter) {

    /** A screen intent goes to the store's intent handling. */
    fun onEvent(event: ChatEvent) {
        performIntent(event)
    }
}
