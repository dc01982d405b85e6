package autosendstore

import app.events3.BaseViewModel
import order.flow.OrderRequestPresenter
import order.progress.OrderStepHandler

/**
 * The order cancel dialog's steps: [kind] 1 when the trip has gone on to payment or beyond (the order
 * can no longer be cancelled, the dialog closes), 0 when the order is gone (the dialog closes and the
 * exit callback runs).
 */
class AutoSendAction(private val store: BaseViewModel, private val kind: Int) : OrderStepHandler {
    override fun invoke() {
        if (kind == 0) (store.interactor as OrderRequestPresenter).onExitCallback(null)
        store.onExit?.invoke()
    }
}
