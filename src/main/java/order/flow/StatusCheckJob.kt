/*
 * Chooses a step from the state of the last known order. NEW, ASSIGNED, PREASSIGNED and ARRIVED do
 * nothing. PAYMENT, EXECUTING and COMPLETED run onPaymentStep, and any other state runs
 * onFallbackStep on Dispatchers.Main.
 */
package order.flow

import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.progress.OrderStepHandler

/**
 * Проверяет статус заказа и при необходимости выполняет соответствующий шаг на Dispatchers.Main.
 */
internal suspend fun StatusCheckJob(
    lastOrder: OrderInfoSharedModel?,
    onPaymentStep: OrderStepHandler,
    onFallbackStep: OrderStepHandler,
) {
    when {
        // Branches are tried from top to bottom, and these four end without any step.
        lastOrder?.state == OrderStatus.NEW -> Unit

        lastOrder?.state == OrderStatus.ASSIGNED -> Unit

        lastOrder?.state == OrderStatus.PREASSIGNED -> Unit

        lastOrder?.state == OrderStatus.ARRIVED -> Unit

        // A null order gives a null state, which this list does not contain, so it falls through
        // to else.
        listOf(OrderStatus.PAYMENT, OrderStatus.EXECUTING, OrderStatus.COMPLETED).contains(lastOrder?.state) -> {
            withContext(Dispatchers.Main) {
                onPaymentStep()
            }
        }

        else -> {
            withContext(Dispatchers.Main) {
                onFallbackStep()
            }
        }
    }
}
