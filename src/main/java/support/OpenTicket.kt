package support

import tickets.TicketId

/** The action that opens the support ticket with this id. */
data class OpenTicket(val ticketId: TicketId)
