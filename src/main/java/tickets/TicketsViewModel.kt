package tickets

import app.dispatch2.ScreenReducer
import app.dispatch2.ScreenTask
import app.events3.BaseViewModel
import kotlin.coroutines.Continuation
import ticketsdomain.TicketsInteractor
import ticketsui.OpenTab
import ticketsui.TicketsLoaded
import ticketsui.TicketsState

/** The tickets screen's view model (ReceiverDispatcher kind 13). */
class TicketsViewModel(interactor: TicketsInteractor) : BaseViewModel(TicketsState(), reducer, interactor) {
    private companion object {
        val reducer = ScreenReducer { state, action ->
            val s = state as TicketsState
            when (action) {
                is OpenTab -> s.copy(tab = action.tab, navigator = action.navigator)
                is TicketsLoaded -> s.copy(tickets = action.tickets)
                else -> s
            }
        }
    }
}

class TicketsRefreshJob(private val vm: TicketsViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.reduce(TicketsLoaded((vm.interactor as TicketsInteractor).load()))
    }
}
