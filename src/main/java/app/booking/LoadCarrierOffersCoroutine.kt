/*
 * Builds a ticket request from one mode's filters, fetches a list of carrier offers through the
 * view model's prinonoUseCase and stores the mapped rows with ListUpdateReducer. loadCarrierOffers
 * runs it on the IO dispatcher.
 */
package app.booking

import app.rennero.PrinonoData
import app.model3.RequestAvailablePrinonoTicketsSharedModel
import app.ui5.toRemoteTicketType
import app.ui5.toBrameLin

internal suspend fun LoadCarrierOffersCoroutine(refresh:Boolean, prinonoData:PrinonoData, viewModel:PrinonoViewModel) {
    prinonoData.run {
        // A refresh sends no cursor. Otherwise the last stored ticket's id is the cursor, and an
        // empty list also sends null.
        val lastTicketId = if (refresh) {
            null
        } else {
            (availableTickets.lastOrNull() as app.rennero.PrinonoRecord?)?.id
        }
        // If the selected type maps to null, the type list is sent empty. A missing address sends
        // a null timestamp.
        val offerRequest = RequestAvailablePrinonoTicketsSharedModel(
            listOfNotNull(selectedTicketType.toRemoteTicketType()),
            lastTicketId,
            departureAddress?.getTimestamp(),
            destinationAddress?.getTimestamp(),date.formatDate()
        )
        val response = viewModel.run {
            app.valderex.FetchListCall(
                prinonoUseCase, offerRequest
            )()
        }
        // Each item is cast to ClientPrinonoTicketInfoSharedModel, and any other type throws.
        // submitMode then logs the error and hands it to handleError.
        viewModel.updatePrinonoData(
            ListUpdateReducer(0, ArrayList(response.data.map { (it as app.model3.ClientPrinonoTicketInfoSharedModel).toBrameLin() }), refresh) as (PrinonoData) -> PrinonoData
        )
    }
}
