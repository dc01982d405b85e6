/*
 * Waits the configured number of minutes and then posts an intent confirming the order.
 */
package app.order11

import app.order.intent.ConfirmOrderAction
import app.model3.TimeSharedModel
import app.model3.OrderInfoSharedModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class WaitMinutesThenNotify(
    private val settings: TimeSharedModel,
    private val order: OrderInfoSharedModel,
    private val orderManager: OrderUseCase,
) {
    suspend operator fun invoke() {
        // Minutes are converted to seconds, so 5 becomes 300 s, and zero does not wait.
        delay((settings.minutes * 60).toDuration(DurationUnit.SECONDS))
        orderManager.actionReceiver.intents.post(ConfirmOrderAction(order.orderId))
    }
}
