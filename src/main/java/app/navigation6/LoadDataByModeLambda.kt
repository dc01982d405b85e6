/*
 * Loads ticket data by the ordinal of a RideChoice, using state.repository and sessionId. Ordinal
 * 0 fetches with FetchTicketCall and converts the client-side model through toBrameLin. Ordinal 1
 * fetches with FetchTicketStatusCall and converts the driver-side model through toTicketDetails.
 * The result is returned untyped, so the caller must cast it.
 */
package app.navigation6

import androidx.fragment.app.z_2
import app.calls.SuspendCall
import app.valderex.FetchTicketCall
import app.valderex.FetchTicketStatusCall
import app.rennero.RideChoice
import app.model3.ClientPrinonoTicketInfoSharedModel
import app.model3.DriverPrinonoTicketInfoSharedModel
import app.ui5.toTicketDetails
import app.ui5.toBrameLin
import kotlinx.coroutines.CoroutineScope

class LoadDataByModeLambda(
    val mode: RideChoice,
    val state: ScreenState,
    val sessionId: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Branches follow declaration position in RideChoice, so reordering its constants changes
        // which fetch runs; any ordinal other than 0 or 1 throws.
        return when (mode.ordinal) {
            0 -> {
                val client = state.repository
                // The fetched value must be a ClientPrinonoTicketInfoSharedModel or this cast
                // throws before conversion.
                val model = SuspendCall(FetchTicketCall(client, sessionId)::invoke).block() as ClientPrinonoTicketInfoSharedModel
                toBrameLin(model)
            }
            1 -> {
                val client = state.repository
                val model = SuspendCall(FetchTicketStatusCall(client, sessionId)::invoke).block() as DriverPrinonoTicketInfoSharedModel
                toTicketDetails(model)
            }
            else -> throw z_2()
        }
    }
}
