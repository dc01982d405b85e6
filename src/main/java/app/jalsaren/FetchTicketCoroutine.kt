/*
 * Fetches one ticket for a timestamp, stores the mapped response as routeInfo and publishes its
 * booking model as state.
 */
package app.jalsaren

import app.valderex.FetchTicketCall
import app.valderex.FetchTicketStatusCall
import app.rennero.RideChoice
import app.ui5.toBookingModel
import app.ui5.toTicketDetails
import app.ui5.toBrameLin

internal suspend fun PrinonoRequestViewModel.fetchTicketCoroutine(expectedTimestamp: Long) {
    // A timestamp other than the current one returns at once, so a stale request leaves routeInfo
    // and state unchanged.
    if (timestamp != expectedTimestamp) return
    // Every mode other than I_WILL_GO takes the status call.
    val response = if (mode == RideChoice.I_WILL_GO) {
        app.valderex.FetchTicketCall(prinonoUseCase, expectedTimestamp).invoke().toBrameLin()
    } else {
        app.valderex.FetchTicketStatusCall(prinonoUseCase, expectedTimestamp).invoke().toTicketDetails()
    }
    routeInfo = response

    val value = response.toBookingModel()
    state.value = value
}
