/*
 * Passes a position to the repository's getTicketsForRoute and returns its result unchanged.
 */
package app.itinerary.fetch

import app.model3.PositionSharedModel

class LocationSender (private val holder: TripUseCase, private val location: PositionSharedModel) {
    suspend operator fun invoke() = holder.intercityRepository.getTicketsForRoute(location)
}
