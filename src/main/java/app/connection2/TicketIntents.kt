package app.connection2

import app.ticket.state.OnTicketClick
import app.ui4.StateAction
import kotlinx.coroutines.launch

/**
 * The my-tickets list's intents: a ticket's row tapped opens that ticket (TicketActionHandler); pulled down, the list
 * loads again under its spinner (LoadListWithSpinner, the flag reset on failure); "try again" loads it again (ListLoader),
 * a lost connection leaving the no-connection state.
 */
fun ConnectionClient.handleTicketIntent(intent: Any?) {
    when (intent) {
        is OnTicketClick -> scope.launch { TicketActionHandler(this@handleTicketIntent, intent)() }
        StateAction.OnRefresh -> scope.launch(ConnectionErrorHandler(this, 1)) { LoadListWithSpinner(this@handleTicketIntent)() }
        StateAction.OnTryAgain -> scope.launch(ConnectionErrorHandler(this, 0)) { ListLoader(this@handleTicketIntent)() }
    }
}
