/*
 * Picks a route for an order's addresses and publishes it as an OrderDetailsResult on the route
 * events channel. The session's useNewEstimate flag decides whether the route comes from routeInfo
 * or from the route calculator.
 */
package app.effects2

import app.di.LogHelper
import app.metadata.RatingUseCase
import app.model3.OrderInfoSharedModel
import app.model3.PositionSharedModel
import app.model3.RouteSharedModel
import app.model3.TimeSharedModel
import app.order.intent.OrderDetailsResult
import app.order.intent.OrderDetailsUpdate

class RouteFetchAction(
    val request: OrderInfoSharedModel,
    val deps: RatingUseCase,
    val routeInfo: OrderDetailsUpdate,
) {
    suspend fun run() {
        val route = request.route
        // Stays empty when there are fewer than two addresses or none has a position, yet it is
        // still published if the request's own route has points.
        var calculateRoute = emptyRoute()
        if (request.addresses.count() >= 2) {
            val list = mutableListOf<PositionSharedModel>()
            for (addressInfo in request.addresses) {
                // Addresses without a position are left out.
                addressInfo.address.position?.let { list.add(it) }
            }
            if (list.isNotEmpty()) {
                val observeSession = deps.appRepository.observeSession()
                if (observeSession.useNewEstimate) {
                    calculateRoute = routeInfo.details ?: emptyRoute()
                } else {
                    try {
                        calculateRoute = deps.routeCalculator.calculate(list)
                    } catch (ex: Exception) {
                        LogHelper.log(2, "Exception occurred ${ex.message}", "KMM_DEBUG_ROUTE")
                        // A calculator failure falls back to the request's existing route.
                        calculateRoute = route
                    }
                }
            }
        }

        // Publishing is skipped only when both routes are empty.
        if (calculateRoute.points.isEmpty() && route.points.isEmpty()) {
            return
        }
        deps.scooterEvents.routeEvents.publish(OrderDetailsResult(routeInfo.orderId, calculateRoute))
    }

    /**
     * Has no points, zero distance and a zeroed time.
     */
    private fun emptyRoute() = RouteSharedModel(
        points = emptyList(),
        distance = 0,
        time = TimeSharedModel(hours = "00", seconds = 0, minutes = 0, mins = "00", secs = "00"),
    )
}
