/*
 * Builds a ConfirmPaymentMethod for the view model's order with the chosen method and any
 * requested bonus amount, then invokes it. ProcessPaymentCoroutine runs it on the IO dispatcher
 * and reports its exceptions.
 */
package app.orderconfirm

import app.order11.ConfirmPaymentMethod
import app.model3.PaymentMethodBase
import app.model3.UsedBonusesInfoSharedModel
import app.text.paint.SuspendWrapper as UseCaseHolder
import kotlinx.coroutines.CoroutineScope

class SubmitOrderCoroutine(
    val viewModel: OrderConfirmViewModel,
    val paymentMethod: PaymentMethodBase,
    val requestedPoints: Double?,
    val requestedBins: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // amount is null when no points are requested. Missing bins default to 0, so points 150.0
        // with bins null give UsedBonusesInfoSharedModel(150.0, 0).
        val init = ConfirmPaymentMethod(
            orderId = viewModel.orderId,
            orderManager = viewModel.orderUseCase,
            paymentMethod = paymentMethod,
            amount = requestedPoints?.let { UsedBonusesInfoSharedModel(it, requestedBins ?: 0) },
        )
        UseCaseHolder(init::invoke)
        init.invoke()
    }
}
