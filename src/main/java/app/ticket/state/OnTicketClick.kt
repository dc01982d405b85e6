/*
 * Ticket action carrying the UI model of the clicked ticket.
 */
package app.ticket.state

import app.tickets.MyTicketUiModel

data class OnTicketClick(val ticket: MyTicketUiModel) : TicketAction()
