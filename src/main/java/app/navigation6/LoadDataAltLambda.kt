/*
 * Fetches the ticket status for sessionId through state.repository with FetchTicketStatusCall, run
 * via SuspendCall.block(), and converts the driver-side model with toTicketDetails.
 * BuildItemsLambda casts the result to Driver.
 */
package app.navigation6

import app.calls.SuspendCall
import app.valderex.FetchTicketStatusCall
import app.model3.DriverPrinonoTicketInfoSharedModel
import app.ui5.toTicketDetails
import kotlinx.coroutines.CoroutineScope

class LoadDataAltLambda(
    val state: ScreenState,
    val sessionId: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val client = state.repository
        val model = SuspendCall(FetchTicketStatusCall(client, sessionId)::invoke).block() as DriverPrinonoTicketInfoSharedModel
        return toTicketDetails(model)
    }
}
