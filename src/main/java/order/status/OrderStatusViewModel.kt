package order.status

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope
import order.status.event.ShowCancelDialog

/** The order status sheet's store; its state says whether the cancel dialog is shown. */
class OrderStatusViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Boolean>(false, router, scope) {
    override fun reduce(state: Boolean, action: Any): Boolean = if (action is ShowCancelDialog) true else state
}
