/*
 * Submits an already built ride draft as a booking and discards the result.
 */
package app.itinerary.fetch

import app.model3.ClientBrameLin

class RideSubmitter (private val holder: TripUseCase, private val ride: ClientBrameLin) {
    suspend operator fun invoke() {
        holder.intercityRepository.createBooking(ride)
    }
}
