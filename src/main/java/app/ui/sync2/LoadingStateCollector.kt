package app.ui.sync2

import app.estimates.SelectedValue
import app.events3.CreateOrderClick
import navigation.Navigator
import app.order12.OrderViewModel
import app.order.sync.OrderSyncController as SyncController

/** Opens order creation, then loads the order while the loading flag is raised. */
public class LoadingStateCollector(val sink: SyncController) {
    suspend fun collect() {
        // Throws ClassCastException before navigating if the interactor is not an OrderViewModel.
        val backstack = (sink.interactor as OrderViewModel).router
        (backstack.dispatch as Navigator).navigate(CreateOrderClick.INSTANCE)
        // The flag is raised only after navigation, so a navigation failure leaves it untouched.
        sink.dispatch(SelectedValue(true))
        try {
            // A failed load is rethrown here; the flag is cleared either way
            (sink.interactor as OrderViewModel).loadOrder().getOrThrow()
        } finally {
            sink.dispatch(SelectedValue(false))
        }
    }
}
