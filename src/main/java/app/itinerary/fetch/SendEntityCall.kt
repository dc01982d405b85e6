/*
 * Sends a client ticket request as a booking update and returns the repository's result.
 */
package app.itinerary.fetch

import app.model3.ClientTicketRequest

class SendEntityCall (private val holder: TripUseCase, private val request: ClientTicketRequest) {
    suspend operator fun invoke() = holder.intercityRepository.updateBooking(request)
}
