/*
 * Clears the ticket cache of a TicketSyncer given directly, not taken from a store.
 */
package app.sync11

import app.ticket3.TicketSyncer
import kotlinx.coroutines.CoroutineScope

class RefreshRemoteJob(
    private val repository: TicketSyncer,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.clearTicketCache()
    }
}
