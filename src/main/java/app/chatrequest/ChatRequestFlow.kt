package app.chatrequest

import app.chatrequest.navigation.ChatRequestHolder
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.history.History

/** The trip details screen's interactor: the trip shown and the router side that closes the screen. */
class ChatRequestFlow(
    val holder: ChatRequestHolder,
    val request: History,
) : ViewModelScope(), AddressStore
