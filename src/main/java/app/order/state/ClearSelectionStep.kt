/*
 * Applies a chosen ticket type and reloads the driver trips to match. It dispatches SetTicketType,
 * builds a showcase request from the current draft plus the chosen type, fetches trips through the
 * view model's interactor used as an IntercityDraftRepository, then stores them with
 * SetDriverTickets.
 */
package app.order.state

import app.intercity.IntercityDraftRepository
import app.ticket.DriverTicketsShowcaseRequestUiModel
import app.ticket.loaded.Loaded
import app.bramelin.ScreenStateChanged
import app.bramelin.SetDriverTickets
import app.bramelin.SetTicketType
import app.bramelin.SetTicketTypeChoice

class ClearSelectionStep(
    private val viewModel: ContentViewModel,
    private val choice: SetTicketTypeChoice,
) {
    suspend operator fun invoke() {
        viewModel.dispatch(SetTicketType(type = choice.ticketType))
        // State is read again after the type dispatch. A screen that is not Loaded, missing ticket
        // info or a null departure address ends the step with the type already set and no trips
        // fetched.
        val state = (viewModel.stateFlowReadOnly.value as ScreenStateChanged).screenState as? Loaded ?: return
        val draft = state.ticketInfo ?: return
        val showcase = DriverTicketsShowcaseRequestUiModel(
            departureAddress = draft.departureAddress ?: return,
            destinationAddress = draft.destinationAddress,
            type = choice.ticketType,
            date = draft.intercityDate,
        )
        val repo = viewModel.interactor as IntercityDraftRepository
        val items = repo.fetchTrips(request = showcase, setLoading = BooleanEventMapper(viewModel, 4))
        viewModel.dispatch(SetDriverTickets(tickets = items))
    }
}
