/*
 * Searches trips matching a detailed point request through the repository's findTrips and wraps
 * the resulting items in an addresses model for the caller.
 */
package app.itinerary.fetch

import app.model3.DetailedPointRequestSharedModel
import app.model3.IntercityAddressesSharedModel

class FilteredListFetcher (private val holder: TripUseCase, private val query: DetailedPointRequestSharedModel) {
    suspend operator fun invoke():  IntercityAddressesSharedModel {
        val items = holder.intercityRepository.findTrips(query)
        return IntercityAddressesSharedModel(items)
    }
}
