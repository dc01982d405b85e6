/*
 * Requests available tickets through FetchListCall, filtered by ticket type, both address
 * timestamps and the formatted date, then writes them into state. When paging, the result is
 * appended to the current list; when refreshing, it replaces the list. Any failure goes to
 * handleError.
 */
package app.jalsaren

import app.valderex.FetchListCall
import app.rennero.PrinonoCreatedTicketInfo
import app.model3.RequestAvailablePrinonoTicketsSharedModel
import app.ui5.toRemoteTicketType
import app.ui5.toBrameLin

internal suspend fun PrinonoRequestViewModel.refreshTicketsCoroutine(
    isRefreshing: Boolean,
    requestDetails: PrinonoCreatedTicketInfo
) {
    try {
        // When paging, the last ticket's timestamp in requestDetails becomes startTimestamp; an
        // empty list or a refresh sends null.
        val lastTimestamp = if (!isRefreshing) {
            // The offset is the id of the last ticket in requestDetails, not in state. A ticket
            // that is not a PrinonoRecord makes the cast throw.
            requestDetails.availableTickets.lastOrNull()?.let {
                (it as app.rennero.PrinonoRecord).id
            }
        } else {
            null
        }
        // An unknown ticket type throws before the request, and that exception reaches
        // handleError.
        val response = app.valderex.FetchListCall(
            prinonoUseCase, RequestAvailablePrinonoTicketsSharedModel(
                tags = listOf(requestDetails.selectedTicketType.toRemoteTicketType()
                    ?: throw IllegalArgumentException("Unknown prinono ticket type")),
                offset = lastTimestamp,
                originId = requestDetails.departureAddress?.timestamp,
                destinationId = requestDetails.destinationAddress?.timestamp,
                desiredDate = requestDetails.date.formatDate()
            )
        ).invoke()
        // Each item must be a ClientPrinonoTicketInfoSharedModel; any other item throws, and
        // nothing is written to state.
        val newTickets = response.data.map {
            (it as app.model3.ClientPrinonoTicketInfoSharedModel).toBrameLin()
        }
        val updatedTickets = if (!isRefreshing) {
            // Appending keeps the existing order, so 5 held plus 3 fetched gives 8.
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
