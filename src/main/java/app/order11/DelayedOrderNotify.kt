/*
 * Waits the order's payment timeout, read as seconds, then starts order updates for this order; a
 * null timeout throws.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DelayedOrderNotify(
    private val order: OrderInfoSharedModel,
    private val useCase: OrderUseCase
) {
    suspend operator fun invoke() {
        delay(order.paymentInfo.timeout!!.toDuration(DurationUnit.SECONDS))
        useCase.startOrderUpdatesForId(order.orderId)
    }
}
