/*
 * Changes one order's cost to a chosen haggle variant and refuses the amount the order already
 * has. It sets the cost in the pricing repository with the flag true, submits the haggle on the IO
 * dispatcher, sets it again with false, then emits an OrderIdAction. On any failure it puts back
 * the variant that matches the order's current cost, logs the error and rethrows it.
 */
package app.haggle

import app.di.LogHelper
import app.dispatchers.IODispatcher
import app.model3.ErrorCode
import app.model3.HaggleCostSharedModel
import app.model3.SharedException
import app.order.intent.OrderIdAction
import order.pricing.OrderPricingRepository
import app.order2.OrderRepository
import app.scooter.events.ScooterEventHub
import app.ui4.HagglePriceController
import kotlinx.coroutines.withContext

class ChangeHaggleCostUseCase internal constructor(
    private val session: HagglePriceController,
    private val orderId: String,
    private val haggle: HaggleCostSharedModel,
) {
    @Throws(Exception::class)
    suspend operator fun invoke() {
        val ordersStore = session.ordersStore as OrderRepository
        val repo = (session.orderUseCase as OrderPricingRepository)
        val currentHaggleCost = ordersStore.ordersInfo.value.map[orderId]?.processingCost

        // When the order has no entry or no processing cost, the compared value is null, so the
        // change goes ahead unless the haggle amount is also null.
        if (haggle.amount == currentHaggleCost?.amount) {
            val errorMessage = "Cannot change the price of an order to the current price"
            throw SharedException(
                ErrorCode.CAN_NOT_CHANGE_HAGGLE_COST,
                -1,
                errorMessage,
                errorMessage,
                Exception(errorMessage)
            )
        }
        try {
            // A missing pricing entry gives a null price, and SubmitHaggleLambda passes that null
            // on.
            val price = (repo.ordersState.value.map[orderId] as app.model3.AutoApplyDriverWithSameCostSharedModel?)?.autoApplyDriverWithSameCostState
            repo.updateOrderCost(orderId, haggle, true)
            withContext(IODispatcher) { SubmitHaggleLambda(session, orderId, haggle, price).invoke() }
            repo.updateOrderCost(orderId, haggle, false)
            (session.settings as ScooterEventHub).errorEvents.tryEmit(OrderIdAction(orderId))
        } catch (e: Exception) {
            // Restore the haggle whose amount matches the order's current cost.
            val processingCost = ordersStore.ordersInfo.value.map[orderId]?.processingCost
            // Picks the first variant whose amount equals the current cost's amount, for example
            // the variant of 300 when the cost is 300. With no order, no cost or no variant list,
            // nothing is restored.
            val previousHaggle = processingCost?.let { cost ->
                cost.haggleVariants?.firstOrNull { it.amount == cost.amount }
            }
            if (previousHaggle != null) {
                repo.updateOrderCost(orderId, previousHaggle, false)
            }
            LogHelper.log(2, "change haggle cost failed: ${e.message}", "KMM_DEBUG_HAGGLE_USE_CASE")
            // Rethrown after the restore, so callers still get the original exception.
            throw e
        }
    }
}
