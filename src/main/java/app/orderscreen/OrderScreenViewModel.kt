package app.orderscreen

import app.events3.ViewModelScope
import core.OrderScreenContract
import kotlinx.coroutines.Job

/** The order screen's entry in the router: the view model the screen factory built for it. */
class OrderScreenViewModel(val viewModel: OrderScreenContract) {
    /** Cancels the running work of the wrapped view model while keeping its scope alive. */
    fun cancelAll() {
        (viewModel as? ViewModelScope)?.scope?.coroutineContext?.get(Job)?.children?.forEach { it.cancel(null) }
    }
}
