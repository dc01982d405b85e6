package app.state

import app.model3.ClientTicketSharedModel

/** A ticket's latest state as the ticket store publishes it. */
data class TicketState(val ticket: ClientTicketSharedModel)
