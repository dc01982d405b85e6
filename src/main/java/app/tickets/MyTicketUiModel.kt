/*
 * Display row for one ticket: its id, type, route text, optional details and status.
 */
package app.tickets

import app.ticket.TicketType
import app.tickets.TicketStatus as DefaultFallbackHandler

data class MyTicketUiModel(
    val ticketId: String,
    val type: TicketType,
    val route: String,
    val details: String?,
    val status: DefaultFallbackHandler
)
