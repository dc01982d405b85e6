package app.driveroffer.ui

import app.dispatch2.ValueCollector
import app.flow3.PrinonoViewModel
import app.navigation6.ScreenState
import app.sync7.SyncLoop
import app.sync7.TicketRefresher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * Cancels the sheet's ticket each time its arguments bring the sheet's "yes, cancel"; once the server took it,
 * the sheet and the ticket's details close onto the user's tickets, which are loaded again.
 */
internal class DriverOfferCollector(private val viewModel: PrinonoViewModel, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (viewModel.loadPrinono().isSuccess) {
            val router = viewModel.router.routerParams
            router.navigateTo("PrinonoTicketsComponent")
            val tickets = router.topFrame!!.rootComponent.data!!.value as SyncLoop
            // The sheet's scope ends with the details it closed; the tickets are loaded in the list's own.
            tickets.scope.launch { TicketRefresher(tickets, tickets.interactor as ScreenState)() }
        }
    }
}
