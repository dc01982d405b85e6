package app.intercity.store

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.launch

/** The intercity ticket screen's view model; its interactor sends the ticket request. */
class IntercityHolder(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {
    /** The interactor the dialog's jobs drive (the ticket handler). */
    val model: AddressStore get() = interactor

    /** Create sends the ticket request through the interactor; a dismissal changes nothing here. */
    override fun handleIntent(intent: Any?) {
        if (intent == IntercityTicketIntent.Create) {
            (interactor as? TicketRequestSender)?.let { sender -> scope.launch { sender.send() } }
        }
    }
}

/** What the intercity ticket dialog sends its store. */
sealed interface IntercityTicketIntent {
    /** Publish the ticket. */
    data object Create : IntercityTicketIntent

    /** The dialog was dismissed or cancelled. */
    data object Dismiss : IntercityTicketIntent
}

/** What sends the intercity ticket request (the dialog's interactor). */
interface TicketRequestSender {
    suspend fun send()
}
