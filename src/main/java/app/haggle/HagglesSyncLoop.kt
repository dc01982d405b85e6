/*
 * Repeats forever. Each round waits until the session flow emits true, reads the order id and the
 * eTag stored in costsState, fetches costs on the background dispatcher through LoadHagglesInfo,
 * and writes the result back into costsState. Because each request sends the eTag of the last
 * stored result, costsState carries state from one round to the next. An exception ends only the
 * current round: CONTENT_NOT_MODIFIED is not logged and others are logged at level 6. Every round,
 * failed or not, ends with delay(delayMillis).
 */
package app.haggle

import app.coroutines.AppDispatchers
import app.di.LogHelper
import app.model3.ErrorCode
import app.model3.SharedException
import app.order.intent.StartHaggleOffersUpdating
import app.state.AppStateStore
import order.pricing.OrderPricingRepository
import app.ui4.HagglePriceController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class HagglesSyncLoop(
    private val haggleContext: HagglePriceController,
    val startOffers: StartHaggleOffersUpdating,
    private val delayMillis: Long
) {
    suspend operator fun invoke() {
        while (true) {
            try {
                // Suspends until the session flow emits a matching value
                (haggleContext.listener as AppStateStore).sessionFlow.first { it }
                // orderId and eTag are read anew in each round, after the session wait, so the
                // request uses the values current at that moment.
                val orderId = startOffers.orderId
                val eTag = (haggleContext.orderUseCase as OrderPricingRepository).costsState.value.eTag
                val hagglesInfo = withContext(AppDispatchers.background) {
                    LoadHagglesInfo(
                        haggleContext = haggleContext,
                        orderId,
                        eTag
                    )()
                }
                (haggleContext.orderUseCase as OrderPricingRepository).costsState.value = hagglesInfo
            } catch (e: Exception) {
                // A SharedException with CONTENT_NOT_MODIFIED is not logged; the assignment to
                // costsState is skipped, so the previous result and its eTag stay in place for the
                // next round.
                if (!(e is SharedException && e.exceptionType == ErrorCode.CONTENT_NOT_MODIFIED)) {
                    LogHelper.log(6, e.stackTraceToString(), null)
                }
            }
            // The delay follows both success and failure, so rounds start at least delayMillis
            // plus the fetch time apart.
            delay(delayMillis)
        }
    }
}
