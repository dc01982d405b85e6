package ui.action

import app.ticket.TicketType

/**
 * Sets the type (passenger, cargo, delivery) of the edited intercity ticket.
 */
data class SetTicketType(
    val ticketType: TicketType
) : Action()
