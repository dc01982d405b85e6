/*
 * Returns the repository's ticket list, with no arguments and no wrapping.
 */
package app.itinerary.fetch

class NoArgSender (private val holder: TripUseCase) {
    suspend operator fun invoke() = holder.intercityRepository.getTicketList()
}
