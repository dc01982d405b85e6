package chat

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import chat.event.ChatEvent

/**
 * The view model of the chat's phone-contact screen: a store over its state, reducer and presenter.
 * The screen's intents reach it through [onEvent].
 */
class ChatViewModel(
    state: BaseState,
    reducer: AddressListView,
    presenter: AddressStore,
) : BaseViewModel(state, reducer, presenter) {

    /** Hands a screen intent on as the screen's intent. */
    fun onEvent(event: ChatEvent) = performIntent(event)
}
