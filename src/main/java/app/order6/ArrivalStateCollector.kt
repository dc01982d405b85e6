/*
 * Posts at most one event to the dispatcher on the main dispatcher, chosen by the order's state.
 */
package app.order6

import app.dispatch3.EventDispatcher
import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun collectArrivalState(
    controller: EventDispatcher,
    value: OrderInfoSharedModel?,
) {
    // A null model also takes this branch; an arrived order with a null isFreeWaiting posts
    // nothing.
    if (value?.state != OrderStatus.ARRIVED) {
        withContext(Dispatchers.Main) {
            controller.addEvent(AddressType.invoke())
        }
        return
    }

    if (value?.isFreeWaiting == false) {
        withContext(Dispatchers.Main) {
            controller.addEvent(FreeWaitingLambda.invoke())
        }
    }
}
