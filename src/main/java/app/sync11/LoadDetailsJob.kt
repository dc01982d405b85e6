/*
 * Works out a date and a start time for the ticket screen on Dispatchers.Default and dispatches
 * the result as SetDate.
 */
package app.sync11

import app.order.state.CalendarDateSuspend
import app.order.state.CalendarTimeSuspend
import app.preorder.TimeInfo
import app.ticket.DateInfo
import app.ticket.IntercityDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticket.LoadedState
import ui.action.SetDate

class LoadDetailsJob(
    private val owner: HistoryStore,
    private val request: DateInfo,
    private val mapper: TimeInfo,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = (owner.stateFlowReadOnly.value as ui.action.State).screenState
        // Null when the screen is not loaded or the ticket has no date; that null is passed on to
        // CalendarDateSuspend.
        val date = (state as? LoadedState)?.ticketInfo?.intercityDate
        val fullDate = withContext(
            Dispatchers.Default,
            CalendarDateSuspend(request, date, null) as suspend CoroutineScope.() -> IntercityDate,
        )
        // Must follow the date step, because the time is computed from the fullDate it returns.
        val startTime = withContext(
            Dispatchers.Default,
            CalendarTimeSuspend(mapper, fullDate, null) as suspend CoroutineScope.() -> IntercityDate,
        )
        owner.dispatch(SetDate(startTime))
    }
}
