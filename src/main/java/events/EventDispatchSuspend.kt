package events

import app.di.LogHelper
import app.metadata.MultiTypeHolder
import app.order.intent.OrderDetailsAction
import app.order.intent.OrderDetailsDebounced
import app.order.intent.OrderDetailsSelected
import app.order.intent.PayloadMarker
import kotlin.coroutines.cancellation.CancellationException

/**
 * Обработчик событий [PayloadMarker]: направляет каждое событие
 * в [MultiTypeHolder]. Ошибки логируются с приоритетом ERROR (6).
 */
class EventDispatchSuspend(private val handler: MultiTypeHolder) {

    suspend operator fun invoke(event: PayloadMarker) {

        // Handler exceptions other than cancellation are logged with their stack trace at priority
        // 6 and swallowed, never reaching the caller.
        try {
            // Events of other PayloadMarker subtypes are ignored.
            when (event) {
                is OrderDetailsDebounced -> EventSendSuspend(handler, event)()
                is OrderDetailsSelected -> EventDeliverSuspend(handler, event)()
                is OrderDetailsAction -> (handler.second as orders.OrderRepository).putCost(event.orderId, event.details)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogHelper.log(6, e.stackTraceToString(), null)
        }
    }
}
