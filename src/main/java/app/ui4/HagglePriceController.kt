/*
 * Handles haggling over an order's price: it selects or rejects driver offers over HTTP, places a
 * haggled order, and schedules delayed cost changes and offer polling. Its dependencies are stored
 * untyped and cast where used. The companion functions each keep one stored job in the use case's
 * memory: a pending change in activeRequestBody and polling in pollingJob. A new call replaces the
 * old job.
 */
package app.ui4

import app.taxi.TaxiRepository as CartStore
import event.ChangeHaggleCostEvent
import app.order.intent.StartHaggleOffersUpdating
import logging.Logger
import app.order2.OrderRepository as OrdersStore
import order.pricing.OrderPricingRepository as HaggleUseCase
import ti0.d
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

class HagglePriceController {
    /**
     * Every field is Any? and cast at use, e.g. orderUseCase as HaggleUseCase, so a missing or
     * wrongly typed dependency fails only at that cast when a method runs.
     */
    @JvmField
    var scope: Any? = null
    @JvmField
    var listener: Any? = null
    @JvmField
    var orderUseCase: Any? = null
    @JvmField
    var ordersStore: Any? = null
    @JvmField
    var timer: Any? = null
    @JvmField
    var cartStore: Any? = null
    @JvmField
    var clock: Any? = null
    @JvmField
    var settings: Any? = null
    @JvmField
    var navigator: Any? = null
    @JvmField
    var resultHandler: Any? = null
    @JvmField
    var analytics: Any? = null

    /** The driver offers of the order being haggled, as the offers screen follows them. */
    val haggles get() = app.flow.ScanDispatcher((orderUseCase as HaggleUseCase).costsState)

    /** Takes the driver's offer [offerId] for the order (POST …/orders/{orderId}/haggles/{offerId}). */
    suspend fun selectOffer(orderId: String, offerId: String) {
        (orderUseCase as HaggleUseCase).api.ktorHttpClient
            .executeRequest("/api/client/mobile/v2/orders/$orderId/haggles/$offerId", io.ktor.http.HttpMethod.Post) {}
    }

    /** Turns the driver's offer [offerId] down (DELETE …/orders/{orderId}/haggles/{offerId}). */
    suspend fun cancelOffer(orderId: String, offerId: String) {
        (orderUseCase as HaggleUseCase).api.ktorHttpClient
            .executeRequest("/api/client/mobile/v2/orders/$orderId/haggles/$offerId", io.ktor.http.HttpMethod.Delete) {}
    }

    /** Places the order being drafted at the cost [haggle], taking a driver of that cost at once if [accepted]. */
    suspend operator fun invoke(haggle: app.model3.HaggleCostSharedModel, accepted: Boolean?) =
        app.haggle.PlaceHaggleOrderTask(this, haggle, accepted).run()

    companion object {

        // Cancels a pending price change and schedules a new one, unless the requested cost is already the current one.
        @JvmStatic
        fun changeHagglePriceAsync(controller: HagglePriceController, event: ChangeHaggleCostEvent) {
            val useCase = controller.orderUseCase as HaggleUseCase
            // This call on the stored job happens before the early return below, so it also runs
            // when the requested cost equals the current one.
            useCase.memory.activeRequestBody.get()?.d(null)
            val ordersStore = controller.ordersStore as OrdersStore
            val map = ordersStore.store.value.map
            val originalOrder = map[event.orderId]
            val info = originalOrder?.processingCost
            // The current cost is the haggle variant whose amount equals processingCost.amount. If
            // the order or its cost info is missing, this is null and the comparison below is made
            // against null.
            val currentCost = info?.haggleVariants?.firstOrNull { it.amount == info.amount }
            if (event.haggleCost.amount == currentCost?.amount) {
                // On a match, the order is updated with that same variant and false, the attempt
                // is logged, and no job is scheduled.
                useCase.updateOrderCost(event.orderId, currentCost, false)
                Logger.logVerbose(
                    2,
                    "change haggle cost async failed: Cannot change the price of an order to the current price",
                    "KMM_DEBUG_HAGGLE_USE_CASE"
                )
                return
            }
            val memory = useCase.memory
            val changeCostDebounceMillis = info?.changeCostDebounceMillis
            // The order's own changeCostDebounceMillis takes priority: 1500 gives 1.5 s. When it
            // is null, memory.maxRetries is used as seconds, so 3 gives 3 s.
            val debounceTimeout = if (changeCostDebounceMillis != null) {
                changeCostDebounceMillis.toDuration(DurationUnit.MILLISECONDS)
            } else {
                memory.maxRetries.get().toInt().toDuration(DurationUnit.SECONDS)
            }
            val delayedChange = k80.f_2(controller, event, debounceTimeout, null)
            val job = ti0.c0_2.z(controller.scope as CoroutineScope, null, null, delayedChange, 3)
            // Storing the job lets the next call reach it first.
            memory.activeRequestBody.set(job)
        }

        @JvmStatic
        fun updateOrderFromCart(controller: HagglePriceController) {
            // Reads the order under key "-1", matches its tariffId to a cart item id and passes
            // that item's recommendedHaggleAmount on. A null at any step makes this a no-op.
            val order = (controller.ordersStore as OrdersStore).store.value.map["-1"]
            val orderId = order?.tariffId
            val cartItem = (controller.cartStore as CartStore).store.value.data.find { orderId == it.id }
            val optimalAmount = cartItem?.estimate?.price?.recommendedHaggleAmount
            optimalAmount?.let { amount ->
                (controller.orderUseCase as HaggleUseCase).updateNearestHaggleCost(amount)
            }
        }

        @JvmStatic
        fun startPolling(controller: HagglePriceController, orderEvent: StartHaggleOffersUpdating) {
            val useCase = controller.orderUseCase as HaggleUseCase
            // The wait comes from memory.debounceSeconds and is read again on each call.
            val waitSeconds = useCase.memory.debounceSeconds.get().toInt().toDuration(DurationUnit.SECONDS)
            val memory = useCase.memory
            memory.pollingJob.get()?.d(null)
            val delayedRequest = k80.p_2(controller, orderEvent, waitSeconds, null)
            val job = ti0.c0_2.z(controller.scope as CoroutineScope, null, null, delayedRequest, 3)
            // The new job replaces the one handled above, so repeated calls keep only the latest.
            memory.pollingJob.set(job)
        }
    }
}
