/*
 * Loads the tickets returned by the repository's getAllTickets and wraps them in a client tickets
 * model.
 */
package app.itinerary.fetch

import app.model3.ClientTicketsSharedModel

class ListFetcher (private val holder: TripUseCase) {
    suspend operator fun invoke():  ClientTicketsSharedModel {
        val items = holder.intercityRepository.getAllTickets()
        return ClientTicketsSharedModel(items)
    }
}
