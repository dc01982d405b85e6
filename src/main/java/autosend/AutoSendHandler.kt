package autosend

import app.model3.OrderInfoSharedModel
import kotlin.coroutines.Continuation
import order.flow.StatusCheckLauncher
import order.progress.OrderStepHandler

/** Each update of the order runs the status check with the dialog's two steps. */
class AutoSendHandler(
    private val onPaymentStep: OrderStepHandler,
    private val onFallbackStep: OrderStepHandler,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        StatusCheckLauncher(value as OrderInfoSharedModel?, onPaymentStep, onFallbackStep)
        return Unit
    }
}
