/*
 * Fetches the client tickets from the intercity repository when invoked.
 */
package app.itinerary.fetch

class DefaultListFetcher (private val holder: TripUseCase) {
    suspend operator fun invoke() = holder.intercityRepository.getClientTickets()
}
