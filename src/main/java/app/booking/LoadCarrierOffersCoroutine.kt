package app.booking

import app.rennero.PrinonoData
import app.model3.RequestAvailablePrinonoTicketsSharedModel
import app.ui5.toRemoteTicketType
import app.ui5.toBrameLin

internal suspend fun LoadCarrierOffersCoroutine(refresh:Boolean, prinonoData:PrinonoData, viewModel:PrinonoViewModel) {
    prinonoData.run {
        // A refresh sends no cursor. Otherwise the first stored ticket's id is the cursor, and an
        // empty list also sends null.
        val lastTicketId = if (refresh) {
            null
        } else {
            tickets.firstOrNull()?.id
        }
        // When the selected type has no remote mapping, the type filter goes out as an empty list.
        val offerRequest = RequestAvailablePrinonoTicketsSharedModel(
            listOfNotNull(selectedTicketType.toRemoteTicketType()),
            lastTicketId,
            dateFrom?.getTimestamp(),
            dateTo?.getTimestamp(),selectedDate.formatDate()
        )
        val response = viewModel.run {
            app.valderex.FetchListCall(
                offerRequest
            )
        }
        viewModel.updatePrinonoData(
            ListUpdateReducer(1, response.tickets.map { it.toBrameLin() }, refresh)
        )
    }
}
