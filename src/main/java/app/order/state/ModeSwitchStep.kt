/*
 * Stores an address picked for one route point and reloads the driver trips for the resulting
 * route. The mode decides which action stores the selection, and which end of the route comes from
 * the selection instead of the current draft. Ticket type and date always come from the draft.
 * Trips are fetched through the interactor used as an IntercityDraftRepository and stored with
 * SetDriverTickets.
 */
package app.order.state

import app.intercity.IntercityDraftRepository
import app.ticket.AddressUiModel
import app.ticket.DriverTicketsShowcaseRequestUiModel
import app.ticket.ExtendedAddressUiModel
import app.ticket.PlaceUiModel
import app.ticket.RoutePoint
import app.ticket.loaded.Loaded
import app.bramelin.ScreenStateChanged
import app.bramelin.SetColorAction
import app.bramelin.SetDepartureAddress
import app.bramelin.SetDriverTickets

class ModeSwitchStep(
    private val mode: RoutePoint,
    private val selection: PlaceUiModel?,
    private val viewModel: ContentViewModel,
) {
    suspend operator fun invoke() {
        when (mode) {
            // A departure must be an ExtendedAddressUiModel, otherwise the step ends with nothing
            // dispatched. A destination of any other type, null included, is sent as null.
            RoutePoint.DEPARTURE -> viewModel.dispatch(SetDepartureAddress(address = selection as? ExtendedAddressUiModel ?: return))
            RoutePoint.DESTINATION -> viewModel.dispatch(SetColorAction(address = selection as? AddressUiModel))
        }
        val state = (viewModel.stateFlowReadOnly.value as ScreenStateChanged).screenState as? Loaded ?: return
        val draft = state.ticketInfo ?: return
        // The edited point comes from the selection, the other one from the current draft
        val from: ExtendedAddressUiModel
        val to: AddressUiModel?
        when (mode) {
            RoutePoint.DEPARTURE -> {
                from = selection as? ExtendedAddressUiModel ?: return
                to = draft.destinationAddress
            }
            RoutePoint.DESTINATION -> {
                from = draft.departureAddress ?: return
                to = selection as? AddressUiModel
            }
        }
        val showcase = DriverTicketsShowcaseRequestUiModel(
            departureAddress = from,
            destinationAddress = to,
            type = draft.type,
            date = draft.intercityDate,
        )
        val repo = viewModel.interactor as IntercityDraftRepository
        val items = repo.fetchTrips(request = showcase, setLoading = BooleanEventMapper(viewModel, 3))
        viewModel.dispatch(SetDriverTickets(tickets = items))
    }
}
