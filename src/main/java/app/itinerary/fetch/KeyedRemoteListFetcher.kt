/*
 * Passes the key to the repository's findTicketsByCode and returns the items wrapped in an
 * addresses model.
 */
package app.itinerary.fetch

import app.model3.IntercityAddressesSharedModel

class KeyedRemoteListFetcher (private val holder: TripUseCase, private val key: String) {
    suspend operator fun invoke():  IntercityAddressesSharedModel {
        val items = holder.intercityRepository.findTicketsByCode(key)
        return IntercityAddressesSharedModel(items)
    }
}
