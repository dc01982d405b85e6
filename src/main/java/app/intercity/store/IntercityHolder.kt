package app.intercity.store

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.launch

/** The intercity draft dialog's view model; its interactor starts a new draft. */
class IntercityHolder(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {
    /** The interactor the dialog's jobs drive (the ticket handler). */
    val model: AddressStore get() = interactor

    /** Create starts a new draft through the interactor; a dismissal keeps the held draft and closes the dialog. */
    override fun handleIntent(intent: Any?) {
        if (intent == IntercityTicketIntent.Create) {
            (interactor as? TicketRequestSender)?.let { sender -> scope.launch { sender.send() } }
        } else if (intent == IntercityTicketIntent.Dismiss) {
            (interactor as? intercity3.IntercityTicketHandler)?.router?.close()
        }
    }
}

/** What the intercity draft dialog sends its store. */
sealed interface IntercityTicketIntent {
    /** Drop the held draft and start a new one. */
    data object Create : IntercityTicketIntent

    /** Continue the held draft (the dialog dismissed). */
    data object Dismiss : IntercityTicketIntent
}

/** What starts a new intercity draft (the dialog's interactor). */
interface TicketRequestSender {
    suspend fun send()
}
