/*
 * Runs StatusCheckJob on Dispatchers.Default and suspends until it finishes; the job moves the
 * chosen step to Dispatchers.Main.
 */
package order.flow

import app.model3.OrderInfoSharedModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.progress.OrderStepHandler

internal suspend fun StatusCheckLauncher(
    lastOrder: OrderInfoSharedModel?,
    onPaymentStep: OrderStepHandler,
    onFallbackStep: OrderStepHandler,
) = withContext(Dispatchers.Default) {
    StatusCheckJob(lastOrder, onPaymentStep, onFallbackStep)
}
