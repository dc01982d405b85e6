/*
 * Fetches the trips that match a client's ticket details and stores the details and trips together
 * in the view-model state. The event becomes a showcase request, the repository fetch reports
 * loading through a BooleanEventMapper, and a single SetBrameLinInfo dispatch carries the result.
 */
package app.order.state

import app.intercity.IntercityDraftRepository
import app.ticket.ClientBrameLinUiModel
import app.ticket.DriverTicketsShowcaseRequestUiModel
import app.bramelin.SetBrameLinInfo

class LoadTripsAction(
    private val repository: IntercityDraftRepository,
    private val viewModel: ContentViewModel,
) {

    suspend operator fun invoke(event: ClientBrameLinUiModel) {
        // Without a departure address the whole call returns early, with no fetch and no dispatch.
        val request = DriverTicketsShowcaseRequestUiModel(
            departureAddress = event.departureAddress ?: return,
            destinationAddress = event.destinationAddress,
            type = event.type,
            date = event.intercityDate,
        )

        val eventMapper = BooleanEventMapper(viewModel, 0)
        val driverTickets =
            repository.fetchTrips(
                request = request,
                setLoading = eventMapper,
            )
        viewModel.dispatch(
            SetBrameLinInfo(
                ticketUiModel = event,
                driverTickets = driverTickets,
            ),
        )
    }
}
