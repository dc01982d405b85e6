package app.order.store

import app.dispatch3.ScreenStore
import app.model2.OrderStatus
import app.order.interactor.OrderViewModel
import app.order.intent.SetSheetState
import kotlinx.coroutines.CoroutineScope

/** The tip amounts offered for an order. */
data class OrderTips(val values: List<Any?>)

/** The order the screen shows: its id, status and tips. */
data class OrderSnapshot(val id: String, val status: OrderStatus, val tips: OrderTips? = null)

/** The order screen's state: the order and the bottom sheet's state. */
data class OrderStoreState(val order: OrderSnapshot, val sheetState: Int = 0, val isCreating: Boolean = false)

/** The order screen's store. */
class OrderStore(interactor: OrderViewModel, scope: CoroutineScope, initial: OrderStoreState) :
    ScreenStore<OrderStoreState>(initial, interactor, scope) {

    override fun reduce(state: OrderStoreState, action: Any): OrderStoreState = when (action) {
        is SetSheetState -> state.copy(sheetState = action.state)
        else -> state
    }

    /** Creates the order, with the screen marked busy while it runs. */
    suspend fun createOrder() {
        state.value = state.value.copy(isCreating = true)
        try {
            (interactor as OrderViewModel).createOrder()
        } finally {
            state.value = state.value.copy(isCreating = false)
        }
    }
}
