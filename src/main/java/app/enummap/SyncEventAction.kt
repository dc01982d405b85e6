package app.enummap

import app.model3.OrderStatus
import app.order.intent.AssignmentState
import app.order.intent.ClassOption
import app.order.intent.OrderIdCommandB
import app.order.intent.OrderStateRequest
import app.order.intent.OrderStatusUpdate
import kotlin.coroutines.Continuation

/**
 * What the push handler's sync events do, handed to the order use case: an order id asks for that
 * order afresh; a class option (a sound push about an assignment) sets the order's state to
 * assigned or arrived. The continuation argument is the compiled form's and is not used.
 */
class SyncEventAction(
    private val handler: PushHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (event) {
            is OrderIdCommandB -> handler.actionReceiver.intents.post(OrderStateRequest(event.orderId))
            is ClassOption -> handler.actionReceiver.intents.post(
                OrderStatusUpdate(
                    event.name,
                    when (event.status) {
                        AssignmentState.ASSIGNED -> OrderStatus.ASSIGNED
                        AssignmentState.ARRIVED -> OrderStatus.ARRIVED
                    },
                ),
            )
        }
    }
}
