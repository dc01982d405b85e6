/*
 * Dispatches the details request for the given filter, then cancels the order through the
 * interactor.
 */
package app.mvi.intent

import app.history2.ItemDetailsRequested
import app.order.OrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dispatches the details request, then calls cancelOrder on the IO dispatcher.
 */
suspend fun IntentViewModel.showLoadingThenSubmitAction(
    orderDeetailDisplayFilter: String,
    searchActivity: String
) {
    dispatch(ItemDetailsRequested(orderDeetailDisplayFilter))
    // Suspends until cancelOrder returns on the IO dispatcher; its result is discarded.
    withContext(Dispatchers.IO) {
        (interactor as OrderViewModel).cancelOrder(
            searchActivity,
            orderDeetailDisplayFilter
        )
    }
}
