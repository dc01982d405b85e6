/*
 * Finds the payment method matching the chosen option in the order's stored payment info, then
 * submits the order with it through SubmitOrderCoroutine on the IO dispatcher. As a suspend
 * function over a CoroutineScope, it can be passed where such a block is expected. Failures reach
 * the view model's errorMessages and errorDetails flows instead of propagating.
 */
package app.orderconfirm

import app.family.AccountOption
import app.family.CardOption
import app.family.Cash
import app.family.Family
import app.family.FamilyOption
import app.model3.PaymentMethod
import app.model3.PaymentMethodBase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessPaymentCoroutine(
    val viewModel: OrderConfirmViewModel,
    val option: FamilyOption,
    val requestedPoints: Double?,
    val requestedBins: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no order info the call ends without emitting any error.
        val info = viewModel.orderUseCase.getOrderInfo(viewModel.orderId) ?: return
        val list = info.paymentInfo
        // Cash builds its method locally with no id. Card and account options match by id. Family
        // takes the first method of kind FAMILY.
        val pay = when (option) {
            is Cash -> PaymentMethodBase(PaymentMethod.CASH, null, null, null)
            is CardOption -> list.paymentMethods.find { it.id == option.id }
            is AccountOption -> list.paymentMethods.find { it.id == option.id }
            is Family -> list.paymentMethods.find { it.kind == PaymentMethod.FAMILY }
        }

        // No matching method: the user-facing message is emitted and nothing is submitted.
        if (pay == null) {
            viewModel.errorMessages.emit("Выбранный способ оплаты не найден")
            return
        }

        try {
            // Submission runs on the IO dispatcher; its exceptions, except cancellation, are
            // emitted as message and stack trace instead of propagating.
            withContext(Dispatchers.IO, SubmitOrderCoroutine(viewModel, pay, requestedPoints, requestedBins))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's scope still stops this coroutine instead of
            // being reported as an error.
            throw e
        } catch (e: Exception) {
            // An exception without a message falls back to a fixed text, and the stack trace still
            // goes to errorDetails.
            val message = e.message ?: "Неизвестная ошибка"
            viewModel.errorMessages.emit(message)
            viewModel.errorDetails.emit(e.stackTraceToString())
        }
    }
}
