/*
 * Requests the ticket for the given key from the intercity repository.
 */
package app.itinerary.fetch

class KeyedSender (private val holder: TripUseCase, private val key: String) {
    suspend operator fun invoke() = holder.intercityRepository.getTicket(key)
}
