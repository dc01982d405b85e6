/*
 * Marks the detail load as in progress, fetches the item on the IO dispatcher from the
 * tab-specific source, then dispatches the result and clears the flag.
 */
package app.mvi.intent

import app.history.PersonalProfile
import app.history2.DetailsLoaded
import app.history2.HistoryState
import app.history2.RelativeCubicSegment
import app.order.OrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the details of an item for the selected tab and dispatches them.
 */
suspend fun IntentViewModel.loadDetailAction(
    itemId: String,
    callerSource: String
) {
    dispatch(RelativeCubicSegment(true))
    val data = withContext(Dispatchers.IO) {
        // The current state must be a HistoryState, or this cast throws.
        val isView = (stateFlowReadOnly.value as HistoryState).selectedTab == PersonalProfile
        with(interactor as OrderViewModel) {
            if (isView) {
                this.loadOrderDetails(itemId, callerSource)
            } else {
                this.loadOrderHistoryItem(itemId, callerSource)
            }
        }
    }.getOrThrow()
    // A failed load throws at getOrThrow, so the flag set above is never cleared.
    dispatch(DetailsLoaded(data))
    dispatch(RelativeCubicSegment(false))
}
