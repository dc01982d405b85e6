package app.connection2

import app.ticket.state.OnTicketClick
import kotlinx.coroutines.launch

/** The my-tickets list's intents: a ticket's row tapped opens that ticket (TicketActionHandler). */
fun ConnectionClient.handleTicketIntent(intent: Any?) {
    when (intent) {
        is OnTicketClick -> scope.launch { TicketActionHandler(this@handleTicketIntent, intent)() }
    }
}
