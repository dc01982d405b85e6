/*
 * Fetches a route for a position's lat and lng through the service repository.
 */
package app.order11

import app.model3.PositionSharedModel

class RateFetchStep(private val service: OrderUseCase, private val request: PositionSharedModel) {
  suspend operator fun invoke() = service.serviceRepository.fetchRoute(request.lat, request.lng)
}
