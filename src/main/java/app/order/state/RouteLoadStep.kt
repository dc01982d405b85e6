/*
 * Resolves a picked date and time into an IntercityDate, stores it with SetDate and reloads the
 * driver trips for the current route on that date. The date step starts from the draft's current
 * date, and the time step refines the date step's result, so the two calls must run in this order.
 * Both run on Dispatchers.IO.
 */
package app.order.state

import app.intercity.IntercityDraftRepository
import app.ticket.DateInfo
import app.ticket.IntercityDate
import app.ticket.DriverTicketsShowcaseRequestUiModel
import app.ticket.loaded.Loaded
import app.bramelin.ScreenStateChanged
import app.bramelin.SetDate
import app.bramelin.SetDriverTickets
import app.preorder.TimeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteLoadStep(
    private val viewModel: ContentViewModel,
    private val request: DateInfo,
    private val filter: TimeInfo,
) {
    suspend operator fun invoke() {
        val snapshot = (viewModel.stateFlowReadOnly.value as ScreenStateChanged).screenState
        // Null when the screen is not Loaded or has no ticket info, and it is still passed on to
        // the date step.
        val ticketDate = (snapshot as? Loaded)?.ticketInfo?.intercityDate
        val calendarDate = withContext(Dispatchers.IO, CalendarDateSuspend(request, ticketDate, null) as suspend CoroutineScope.() -> IntercityDate)
        val calendarTime = withContext(Dispatchers.IO, CalendarTimeSuspend(filter, calendarDate, null) as suspend CoroutineScope.() -> IntercityDate)
        viewModel.dispatch(SetDate(date = calendarTime))
        val state = (viewModel.stateFlowReadOnly.value as ScreenStateChanged).screenState as? Loaded ?: return
        val draft = state.ticketInfo ?: return
        // The request uses the computed value directly instead of reading the date back from the
        // draft.
        val showcase = DriverTicketsShowcaseRequestUiModel(
            departureAddress = draft.departureAddress!!,
            destinationAddress = draft.destinationAddress,
            type = draft.type,
            date = calendarTime,
        )
        val repo = viewModel.interactor as IntercityDraftRepository
        val items = repo.fetchTrips(request = showcase, setLoading = BooleanEventMapper(viewModel, 2) as (Boolean) -> Unit)
        viewModel.dispatch(SetDriverTickets(tickets = items))
    }
}
