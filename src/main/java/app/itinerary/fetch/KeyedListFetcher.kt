/*
 * Looks up tickets for a key through the repository's searchTickets and wraps them in an addresses
 * model.
 */
package app.itinerary.fetch

import app.model3.IntercityAddressesSharedModel

class KeyedListFetcher (private val holder: TripUseCase, private val key: String) {
    suspend operator fun invoke():  IntercityAddressesSharedModel {
        val items = holder.intercityRepository.searchTickets(key)
        return IntercityAddressesSharedModel(items)
    }
}
