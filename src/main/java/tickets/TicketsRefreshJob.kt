package tickets

import app.dispatch2.ScreenTask
import app.events3.BaseViewModel
import kotlin.coroutines.Continuation
import ticketsdomain.TicketsInteractor
import ticketsui.TicketsLoaded

/** Reloads the tickets of the intercity tickets screen (ReceiverDispatcher kind 13, receiver MyTicketsRequest). */
class TicketsRefreshJob(private val vm: BaseViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.reduce(TicketsLoaded((vm.interactor as TicketsInteractor).load()))
    }
}
