package app.connection2

import intercity2.TripsViewModel
import app.ticket.state.OnTicketClick
import app.ticket2.FlowHolder
import app.ticket2.Args
import app.ticket3.TicketArgs
import app.ticket3.TicketComponentHolder
import app.tickets.TicketStatus
import app.backstack.KeepAliveComponent
import router.Router

class TicketActionHandler(
    private val store: ConnectionClient,
    private val action: OnTicketClick
) {
    suspend operator fun invoke() {
        val vm = store.interactor as TripsViewModel
        // The nav controller supplies dependencies, and the tab controller does the pushing.
        val navController = vm.ticketStore.b as intercity2.Args
        val tabController = vm.ticketStore.c as Router
        val ticketId = action.ticket.ticketId
        // Both statuses push a screen (an active ticket its own, a hidden one the ticket screen);
        // both reuse the nav controller's dependencies and the ticket id.
        when (action.ticket.status) {
            TicketStatus.Active -> {
                tabController.push(
                    FlowHolder.lazyHolder.value as KeepAliveComponent,
                    Args(navController.navigationDependencies, ticketId)
                )
            }
            TicketStatus.Hidden -> {
                tabController.push(
                    TicketComponentHolder.current,
                    TicketArgs(navController.navigationDependencies, ticketId)
                )
            }
        }
    }
}
