/*
 * Turns the auto-apply toggle on or off for one driver and submits the decision. It sets the
 * status with isFirstBlock true, runs SubmitHaggleDecision on the background dispatcher, then sets
 * the status again with isFirstBlock false. If offersState has no cost entry for driverId, it
 * returns before making any change. On any exception it writes back the
 * autoApplyDriverWithSameCost that ordersStore holds for that driver, logs at level 2 and
 * rethrows.
 */
package app.haggle

import app.coroutines.AppDispatchers
import app.di.LogHelper
import app.model3.ToggleState
import app.ui4.HagglePriceController
import kotlinx.coroutines.withContext
import app.order2.OrderRepository
import order.pricing.OrderPricingRepository

internal class SetAutoApplyState(
    private val haggleContext: HagglePriceController,
    private val driverId: String,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        val orderUseCase = haggleContext.orderUseCase as OrderPricingRepository
        try {
            val dispatcher = AppDispatchers.background
            // A missing entry for driverId returns quietly, but a non-null entry of another type
            // makes this cast throw ClassCastException, which goes through the rollback path
            // below.
            val cost =
                orderUseCase.offersState.value.map[driverId] as app.model3.SimpleOrderProcessingCostSharedModel? ?: return

            val state = when (enabled) {
                true -> ToggleState.ENABLED
                false -> ToggleState.DISABLED
            }

            orderUseCase.updateOrderStatus(
                orderId = driverId,
                autoApply = state,
                isFirstBlock = true
            )
            // Only the submission moves to the background dispatcher; both updateOrderStatus calls
            // run in the caller's context.
            withContext(dispatcher) {
                SubmitHaggleDecision(
                    deps = haggleContext,
                    url = driverId,
                    haggle = cost,
                    price = state
                ).run()
            }
            orderUseCase.updateOrderStatus(
                orderId = driverId,
                autoApply = state,
                isFirstBlock = false
            )
        } catch (e: Exception) {
            // Roll back to the state the store still holds for this driver
            val currentState =
                (haggleContext.ordersStore as OrderRepository).store.value.map[driverId]?.processingCost
                    ?.autoApplyDriverWithSameCost

            // If the store has no entry for driverId or its value is null, nothing is rolled back,
            // and the state from the first updateOrderStatus call remains.
            if (currentState != null) {
                orderUseCase.updateOrderStatus(
                    orderId = driverId,
                    autoApply = currentState,
                    isFirstBlock = false
                )
            }
            LogHelper.log(
                2,
                "change auto apply driver with same cost failed: ${e.message}",
                "KMM_DEBUG_HAGGLE_USE_CASE"
            )
            // The rethrow comes after the rollback and the log, so the caller still receives the
            // original exception.
            throw e
        }
    }
}
