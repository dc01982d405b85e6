/*
 * Creates an order from the draft stored under key "-1" with a haggled creation price, then waits
 * until the new order appears in the orders store and returns it. The draft's processing cost is
 * replaced by a blank one. Bonuses come from the payment-update minimum when that feature is
 * enabled. Result events go out on the event hub, and NoopEvent is emitted on every exit path.
 */
package app.haggle

import app.di.LogHelper
import app.model3.CreatedOrderSharedModel
import app.model3.ErrorCode
import app.model3.HaggleCostSharedModel
import app.model3.OrderPriceSharedModel
import app.model3.OrderProcessingCostSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.PriceType
import app.model3.SharedException
import app.order.intent.CheckoutClosedEvent
import app.order.intent.CreatedOrderResult
import app.order.intent.NoopEvent
import app.order2.OrderRepository
import app.scooter.events.ScooterEventHub
import app.shared.SharedDataRepository
import app.ui4.HagglePriceController
import kotlinx.coroutines.flow.first

class PlaceHaggleOrder(
    private val deps: HagglePriceController,
    private val haggle: HaggleCostSharedModel,
    private val accepted: Boolean?,
) {
    suspend fun run(): CreatedOrderSharedModel {
        val ordersRepo = deps.ordersStore as OrderRepository
        val base = (ordersRepo.store.value as OrdersInfoMapSharedModel).map["-1"]
            ?: error("Order State is null")

        var state = base.copy(
            processingCost = OrderProcessingCostSharedModel(
                "0", "", "", 0, "", PriceType.TOTAL, "",
                null, null, null, null, null, null, null, null, null,
            ).copy(costType = null),
            creationCost = OrderPriceSharedModel(
                haggle.haggleRaw,
                accepted,
                haggle.currencyCode,
            ),
        )

        val sharedData = deps.analytics as SharedDataRepository
        val limit = sharedData.paymentUpdateState.value?.min

        // The bonuses are set only when payment updates are enabled and a minimum exists.
        if (sharedData.paymentUpdateState.value?.isEnabled == true && limit != null) {
            state = state.copy(bonuses = limit)
        }

        val bus = deps.settings as ScooterEventHub
        return try {
            // Cancels whatever job is currently held as active before the new order is created.
            ordersRepo.memory.activeJob.get()?.cancel(null)
            val createdOrder = ordersRepo.createOrder(state)
            bus.errorEvents.tryEmit(CreatedOrderResult(state, createdOrder))
            // Wait until the created order shows up in the orders state
            ordersRepo.store.first(ContainsOrderLineCheck(createdOrder)::check)
            createdOrder
        } catch (e: Exception) {
            // Only this error code closes checkout, but every failure is logged and rethrown to
            // the caller.
            if (e is SharedException &&
                e.exceptionType == ErrorCode.B2B_PAYMENT_METHOD_UNAVAILABLE
            ) {
                bus.publishShowEvent(CheckoutClosedEvent)
            }
            LogHelper.log(6, e.stackTraceToString(), null)
            throw e
        } finally {
            bus.errorEvents.tryEmit(NoopEvent)
        }
    }
}
