package hagglehandlers

import app.ui4.HagglePriceController
import event.ChangeHaggleCostEvent
import app.order.intent.StartHaggleOffersUpdating
import kotlin.coroutines.Continuation

/**
 * The collector AppContainer runs on the hub's haggle actions: a price change is scheduled, an
 * order's offers are polled, and any other action re-reads the recommended price of the draft's
 * tariff. The continuation argument is the compiled form's and is not used.
 */
class HaggleActionHandler(
    private val controller: HagglePriceController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any) -> Unit {
    override suspend fun invoke(action: Any) {
        when (action) {
            is ChangeHaggleCostEvent -> HagglePriceController.changeHagglePriceAsync(controller, action)
            is StartHaggleOffersUpdating -> HagglePriceController.startPolling(controller, action)
            else -> HagglePriceController.updateOrderFromCart(controller)
        }
    }
}
