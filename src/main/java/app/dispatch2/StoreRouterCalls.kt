package app.dispatch2

import app.events3.AddressStore
import order.flow.OrderRequestPresenter

/**
 * Back from a store whose router is its interactor (BaseViewModel.router): the order cancel
 * dialog's presenter leaves through its exit callback.
 */
internal fun AddressStore.back() {
    if (this is OrderRequestPresenter) onExitCallback(null)
}
