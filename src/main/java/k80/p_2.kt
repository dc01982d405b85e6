package k80

import app.ui4.HagglePriceController
import event.OrderEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import order.pricing.OrderPricingRepository
import kotlin.time.Duration

/**
 * The haggle use case's offer polling: every [interval] the order's driver offers are fetched again
 * (with the last ETag) and kept in the offers state, until the job is cancelled.
 */
class p_2(
    private val controller: HagglePriceController,
    private val event: OrderEvent,
    private val interval: Duration,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = controller.orderUseCase as OrderPricingRepository
        while (true) {
            delay(interval)
            val current = useCase.costsState.value
            useCase.costsState.value = useCase.fetchOrderCosts(event.orderId, current?.eTag)
        }
    }
}
