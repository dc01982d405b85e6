/*
 * Loads a page of available tickets with FetchPageCall, filtered by ticket type, both address
 * timestamps and the formatted date. When paging, the new tickets are appended to the list in
 * state; when refreshing, they replace it. Any failure goes to handleError.
 */
package app.jalsaren

import app.valderex.FetchPageCall
import app.rennero.PrinonoCreatedTicketInfo
import app.model3.RequestAvailablePrinonoTicketsSharedModel
import app.ui5.toRemoteTicketType
import app.ui5.toTicketDetails

internal suspend fun PrinonoRequestViewModel.loadTicketsCoroutine(
    isRefreshing: Boolean,
    requestDetails: PrinonoCreatedTicketInfo
) {
    try {
        // When paging, the last ticket's timestamp in requestDetails becomes startTimestamp; an
        // empty list or a refresh sends null.
        val lastTimestamp = if (!isRefreshing) {
            // The offset comes from the last ticket in requestDetails, not from state. That ticket
            // must be a PrinonoRecord, or the cast throws.
            requestDetails.availableTickets.lastOrNull()?.let {
                (it as app.rennero.PrinonoRecord).id
            }
        } else {
            null
        }
        // An unknown ticket type throws before any request is made, and handleError receives it
        // like any other failure.
        val response = app.valderex.FetchPageCall(
            prinonoUseCase, RequestAvailablePrinonoTicketsSharedModel(
                tags = listOf(requestDetails.selectedTicketType.toRemoteTicketType()
                    ?: throw IllegalArgumentException("Unknown prinono ticket type")),
                offset = lastTimestamp,
                originId = requestDetails.departureAddress?.timestamp,
                destinationId = requestDetails.destinationAddress?.timestamp,
                desiredDate = requestDetails.date.formatDate()
            )
        ).invoke()
        val newTickets = response.data.map {
            it.toTicketDetails()
        }
        val updatedTickets = if (!isRefreshing) {
            // Paging copies the list and appends, so 20 held plus 10 fetched gives 30, in that
            // order.
            state.value.availableTickets.toMutableList()
                .apply {
                    addAll(newTickets)
                }
        } else {
            newTickets
        }
        state.value = state.value.copy(
            availableTickets = updatedTickets
        )
    } catch (e: Exception) {
        handleError(e)
    }
}
