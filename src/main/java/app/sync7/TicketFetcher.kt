/*
 * Opens the detail screen for a tapped ticket. The ticket's record is loaded on the IO dispatcher,
 * then a screen carrying that record and the event's index is pushed on the backstack with the
 * current dispatcher value.
 */
package app.sync7

import app.backstack.Backstack
import app.jalsaren.DispatcherHolder
import app.jalsaren.PrinonoParams
import app.rennero.PrinonoRecord
import rn.AbstractLayer
import rn.NextTicketEvent
import app.navigation6.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TicketFetcher(
    private val event: AbstractLayer,
    private val syncLoop: SyncLoop
) {
    suspend operator fun invoke() {
        // event must be a NextTicketEvent; any other AbstractLayer throws ClassCastException here.
        val ticket = (event as NextTicketEvent).ticket
        val screenState = syncLoop.interactor as ScreenState

        val data: PrinonoRecord = withContext(Dispatchers.IO) {
            loadDataByMode(ticket.prinonoMode, screenState, ticket.id)
        }

        (screenState.holder.context as Backstack).push(
            DispatcherHolder.dispatcher.value,
            PrinonoParams(
                navigationDependencies = screenState.holder.navigationDependencies,
                count = (event as NextTicketEvent).index,
                mode = data
            )
        )
    }
}
