package app.mvi.intent

import app.history.BusinessProfile
import app.history.PersonalProfile
import app.history.ProfileModel
import app.history2.AddressType
import app.history2.HistoryPageLoaded
import app.order.OrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads the list for the given profile and dispatches the result.
 */
suspend fun IntentViewModel.fetchListAction(
    target: ProfileModel,
    refresh: Boolean
) {

    delay(50)
    val result = withContext(Dispatchers.IO) {
        // BusinessProfile calls updateSetting and PersonalProfile calls syncOrders; both get the
        // same refresh flag.
        when (target) {
            BusinessProfile -> (interactor as OrderViewModel).updateSetting(refresh)
            PersonalProfile -> (interactor as OrderViewModel).syncOrders(refresh)
        }
    }.getOrThrow()
    // On failure getOrThrow throws first, so neither this nor the AddressType reset runs.
    dispatch(HistoryPageLoaded(target, result))
    // Keeps AddressType set for another 150 ms after the page is loaded.
    delay(150)
    dispatch(AddressType(false))
}

/** The list fetch as the view model launches it: a coroutine job (scope, continuation) running [fetchListAction]. */
class FetchListAction(
    private val target: ProfileModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val viewModel: IntentViewModel,
    private val refresh: Boolean,
) : app.dispatch2.LaunchTask() {
    override suspend fun run() = viewModel.fetchListAction(target, refresh)
}
