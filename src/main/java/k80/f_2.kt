package k80

import app.ui4.HagglePriceController
import event.ChangeHaggleCostEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import order.pricing.OrderPricingRepository
import kotlin.time.Duration

/**
 * The haggle use case's delayed price change: after [timeout] (the order's debounce) the new cost
 * is sent, and once the server takes it the order's cost is updated here.
 */
class f_2(
    private val controller: HagglePriceController,
    private val event: ChangeHaggleCostEvent,
    private val timeout: Duration,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeout)
        val useCase = controller.orderUseCase as OrderPricingRepository
        useCase.sendPriceRequest(event.orderId, event.haggleCost.haggleRaw, null) {
            useCase.updateOrderCost(event.orderId, event.haggleCost, true)
        }
    }
}
