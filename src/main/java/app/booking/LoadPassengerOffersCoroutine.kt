/*
 * Builds a ticket request from one mode's filters, fetches a page of passenger offers through the
 * view model's prinonoUseCase and stores the mapped rows with ListUpdateReducer.
 * loadPassengerOffers runs it on the IO dispatcher.
 */
package app.booking

import app.rennero.PrinonoData
import app.model3.RequestAvailablePrinonoTicketsSharedModel
import app.ui5.toRemoteTicketType
import app.ui5.toTicketDetails

internal suspend fun LoadPassengerOffersCoroutine(refresh:Boolean, prinonoData:PrinonoData, viewModel:PrinonoViewModel) {
    prinonoData.run {
        // A refresh sends no cursor. Otherwise the last stored ticket's id is used, and null is
        // sent when there are no tickets.
        val lastTicketId = if (refresh) {
            null
        } else {
            (availableTickets.lastOrNull() as app.rennero.PrinonoRecord?)?.id
        }
        // An empty type list is sent when the selected type maps to null. Absent addresses send
        // null timestamps.
        val offerRequest = RequestAvailablePrinonoTicketsSharedModel(
            listOfNotNull(selectedTicketType.toRemoteTicketType()),
            lastTicketId,
            departureAddress?.getTimestamp(),
            destinationAddress?.getTimestamp(),
            date.formatDate()
        )
        val response = viewModel.run {
            app.valderex.FetchPageCall(
                prinonoUseCase, offerRequest
            )()
        }
        // The refresh flag goes to ListUpdateReducer along with the mapped rows. A failure thrown
        // here reaches submitMode's handler.
        viewModel.updatePrinonoData(
            ListUpdateReducer(1, ArrayList(response.data.map { it.toTicketDetails() }), refresh) as (PrinonoData) -> PrinonoData
        )
    }
}
