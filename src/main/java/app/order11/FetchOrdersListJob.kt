/*
 * Loads payment methods for an order on Dispatchers.IO and publishes them to the action receiver,
 * with a fallback for GLA_ORDER_NOT_FOUND. It emits PaymentMethodsUpdate and then the selected
 * method, and returns the methods wrapped in a model.
 */
package app.order11

import app.model3.OrderPaymentMethodsSharedModel
import app.model3.SharedException
import app.model3.ErrorCode
import app.order.intent.PaymentMethodsUpdate
import app.order.intent.SetOrderPaymentMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchOrdersListJob(
    private val owner: OrderUseCase,
    private val orderId: String,
) {
    suspend fun run(): OrderPaymentMethodsSharedModel {
        val methods = try {
            withContext(Dispatchers.IO) {
                LoadOrdersJob(owner, orderId).run()
            }
        } catch (e: SharedException) {
            if (e.exceptionType == ErrorCode.GLA_ORDER_NOT_FOUND) {
                // Fall back to the methods available for the order's selected payment
                val orders = owner.orderRepository.store.value.map
                // If the order is missing from the store or has no selected payment, this is null,
                // and null is passed on to the fallback lookup.
                val paymentMethod = orders[orderId]?.selectedPayment
                withContext(Dispatchers.IO) {
                    LoadOrderAddressJob(owner, paymentMethod).run()
                }
            } else {
                throw e
            }
        }
        // The full list is emitted before the selected method is emitted.
        owner.actionReceiver.errorEvents.tryEmit(PaymentMethodsUpdate(orderId, methods))
        // Throws NoSuchElementException if no method is selected. In that case the update above
        // has already been emitted.
        val selected = methods.first { it.isSelected }
        owner.actionReceiver.errorEvents.tryEmit(SetOrderPaymentMethod(orderId, selected))
        return OrderPaymentMethodsSharedModel(methods)
    }
}
