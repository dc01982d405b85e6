package app.mvi.intent

import app.history2.AddressType
import app.history2.OrdersLoaded
import app.history2.OrdersUpdated
import app.order.OrderViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits briefly, shows the loader, then loads the orders in the background.
 */
suspend fun IntentViewModel.delayedStartAction() {
    // Showing loader first
    delay(300)
    dispatch(AddressType(true))
    // The launched job lets this function return before the orders arrive; failures inside go to
    // errorHandler.
    scope.launch(ErrorHandler(this@delayedStartAction, 0)) {
        delay(50)
        // On failure getOrThrow throws, so none of the dispatches below run.
        val settingsPair = (interactor as OrderViewModel).fetchSettings().getOrThrow()
        dispatch(OrdersUpdated(settingsPair.first))

        dispatch(OrdersLoaded(settingsPair.second))
        dispatch(AddressType(false))
    }
}
