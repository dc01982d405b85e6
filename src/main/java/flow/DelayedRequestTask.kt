/*
 * Dispatches ReadyAction, waits one second, then fetches the order through the interactor cast to
 * OrderRequestPresenter.
 */
package flow

import app.action.ReadyAction
import app.events3.BaseViewModel
import kotlinx.coroutines.delay
import order.flow.OrderRequestPresenter

class DelayedRequestTask(private val channel: BaseViewModel) {
    
    suspend fun run() {
        channel.dispatch(ReadyAction())
        delay(DELAY)
        (channel.interactor as OrderRequestPresenter).fetchOrder()
    }
    
    companion object {
        private const val DELAY = 1000L
    }
}
