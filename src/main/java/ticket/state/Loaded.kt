/*
 * Ticket state holding created-ticket details and the driver's tickets, passing 2 to
 * TicketUiState.
 */
package ticket.state

import app.ticket.CreatedTicketInfoUiModel
import uistate.TicketUiState

internal data class Loaded(
    val createdTicketInfo: CreatedTicketInfoUiModel,
    val driverTickets: List<String>,
) : TicketUiState(2)
