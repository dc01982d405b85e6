/*
 * Screen state that holds the list of ticket rows to display.
 */
package app.tickets

import app.ui4.ScreenState

data class Loaded(
        val myTickets: List<MyTicketUiModel>
) : ScreenState()
