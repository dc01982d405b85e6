/*
 * Opens the order screen by emitting an OpenScreenEvent on the order view model's backstack; the
 * coroutine scope argument is not used.
 */
package app.flow2

import app.backstack.Backstack
import app.bottomsheet.orderScreen
import app.events3.OpenScreenEvent
import app.order8.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class FetchProfileCoroutine(
    val gateway: OrderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sender = gateway.sender
        val event = OpenScreenEvent(orderScreen.value)
        (sender.backstack as Backstack).emitValue(event)
    }
}
