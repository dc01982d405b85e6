/*
 * Fetches the ticket for sessionId with FetchTicketCall over state.repository and converts the
 * client-side model through toBrameLin. BuildItemsLambda casts the result to Client.
 */
package app.navigation6

import app.calls.SuspendCall
import app.valderex.FetchTicketCall
import app.model3.ClientPrinonoTicketInfoSharedModel
import app.ui5.toBrameLin
import kotlinx.coroutines.CoroutineScope

class LoadDataLambda(
    val state: ScreenState,
    val sessionId: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val client = state.repository
        val model = SuspendCall(FetchTicketCall(client, sessionId)::invoke).block() as ClientPrinonoTicketInfoSharedModel
        return toBrameLin(model)
    }
}
