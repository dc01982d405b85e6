/*
 * Asks the store's TicketSyncer to refresh tickets; the interactor is cast only on the first
 * invoke.
 */
package app.sync11

import app.ticket3.TicketSyncer
import kotlinx.coroutines.CoroutineScope

class RefreshLocalJob(private val owner: HistoryStore) {

    private val syncer by lazy { owner.interactor as TicketSyncer }

    suspend operator fun invoke(scope: CoroutineScope) {
        syncer.refreshTickets()
    }
}
