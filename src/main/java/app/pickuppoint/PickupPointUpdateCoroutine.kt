/*
 * For one service offer, fetches route points for its provider on the IO dispatcher, wraps them
 * with the offer's name, and emits them through the repository's route state.
 */
package app.pickuppoint

import app.model3.PickupPointsSharedModel
import app.order.intent.ServiceOffer
import app.coroutines.AppDispatchers
import app.di.LogHelper
import kotlinx.coroutines.withContext

internal class PickupPointUpdateCoroutine(
    private val useCase: PickupPointUseCase
) {

    suspend operator fun invoke(action: ServiceOffer) {
        try {
            // The fetch runs on the IO dispatcher; the result is emitted with the offer's name.
            withContext(AppDispatchers.io) { useCase.pickupPointRepository.fetchRoutePoints(action.provider) }
                .let { PickupPointsSharedModel(it, action.name) }
                .let { useCase.pickupPointRepository.routeState.tryEmit(it) }
        } catch (e: Exception) {
            // Any failure in fetching or emitting is only logged as a warning, so the exception
            // does not reach the flow collector that invoked this.
            LogHelper.logWarning(2, "Error inside pickupPointUpdateActionFlow ${e.stackTraceToString()}", "KMM_DEBUG_PICKUP_POINT_USE_CASE")
        }
    }
}
