/*
 * Sends the showcase request filter to the repository's createReservation and wraps whatever items
 * come back in a driver tickets client-view model.
 */
package app.itinerary.fetch

import app.model3.DriverTicketsClientViewSharedModel
import app.model3.DriverTicketsShowcaseRequestSharedModel

class ListWithFilter (private val holder: TripUseCase, private val filter: DriverTicketsShowcaseRequestSharedModel) {
    suspend operator fun invoke():  DriverTicketsClientViewSharedModel {
        val items = holder.intercityRepository.createReservation(filter)
        return DriverTicketsClientViewSharedModel(items)
    }
}
