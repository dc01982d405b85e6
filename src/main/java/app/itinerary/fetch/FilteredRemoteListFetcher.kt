/*
 * Sends the detailed point request to the repository's searchRoutes, not findTrips, and wraps the
 * returned items in an addresses model.
 */
package app.itinerary.fetch

import app.model3.DetailedPointRequestSharedModel
import app.model3.IntercityAddressesSharedModel

class FilteredRemoteListFetcher (private val holder: TripUseCase, private val query: DetailedPointRequestSharedModel) {
    suspend operator fun invoke():  IntercityAddressesSharedModel {
        val items = holder.intercityRepository.searchRoutes(query)
        return IntercityAddressesSharedModel(items)
    }
}
