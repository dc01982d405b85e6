package app.connection2

import intercity2.TripsViewModel
import app.ticket.state.OnTicketClick
import app.ticket2.FlowHolder
import app.ticket2.Args
import app.ticket3.TicketArgs
import app.ticket3.TicketComponentHolder

class TicketActionHandler(
    private val store: ConnectionClient,
    private val action: OnTicketClick
) {
    suspend operator fun invoke() {
        val vm = store.interactor as TripsViewModel
        // The nav controller supplies dependencies, and the tab controller does the pushing.
        val (navController, tabController) = vm.ticketStore
        val ticketId = action.ticket.ticketId
        // Only IN_PROGRESS and UPCOMING push a screen; both reuse the nav controller's
        // dependencies and the ticket id.
        when (action.ticket.status) {
            TicketStatus.IN_PROGRESS -> {
                tabController.push(
                    FlowHolder.current,
                    Args(navController.dependencies, ticketId)
                )
            }
            TicketStatus.UPCOMING -> {
                tabController.push(
                    TicketComponentHolder.current,
                    TicketArgs(navController.dependencies, ticketId)
                )
            }
        }
    }
}
