package app.booking

import app.model3.UserPrinonoTicketSharedModel
import app.rennero.UserPrinonoTicket
import app.ui5.toTripSummary
import kotlinx.coroutines.CoroutineScope

/**
 * Converts one ticket of the user's ticket list, as the server sent it, into the ticket the
 * screen shows; the list refresh runs one per ticket.
 */
internal class RelativeQuadSegment(private val resource: Any?) : suspend (CoroutineScope) -> UserPrinonoTicket {
    override suspend fun invoke(scope: CoroutineScope): UserPrinonoTicket =
        (resource as UserPrinonoTicketSharedModel).toTripSummary()
}
