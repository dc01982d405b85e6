package k80

import app.haggle.HagglesSyncLoop
import app.order.intent.StartHaggleOffersUpdating
import app.ui4.HagglePriceController
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/**
 * The haggle use case's offer polling job, as the controller launches it: a
 * [HagglesSyncLoop] for the event's order, waiting [interval] between fetches, until cancelled.
 */
class p_2(
    private val controller: HagglePriceController,
    private val event: StartHaggleOffersUpdating,
    private val interval: Duration,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        HagglesSyncLoop(controller, event, interval.inWholeMilliseconds)()
}
