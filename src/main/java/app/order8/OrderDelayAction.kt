/*
 * When the event names a different order than the current one, waits briefly and resets the
 * router.
 */
package app.order8

import kotlinx.coroutines.delay
import app.events3.OrderTypeEvent

internal suspend fun OrderViewModel.delayOrderUpdate(event: OrderTypeEvent) {
    if (getOrderId() != event.orderId) {
        delay(10L)
        router.reset()
    }
}
