/*
 * Loads the driver tickets for the given key from the intercity repository and wraps them in a
 * client-view model.
 */
package app.itinerary.fetch

import app.model3.DriverTicketsClientViewSharedModel

class FetchListByKey (private val holder: TripUseCase, private val key: String) {
    suspend operator fun invoke():  DriverTicketsClientViewSharedModel {
        val items = holder.intercityRepository.getDriverTickets(key)
        return DriverTicketsClientViewSharedModel(items)
    }
}
