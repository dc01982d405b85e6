/*
 * Turns the current location into a passenger booking in one pass. The location is converted to a
 * position and resolved to an address by the repository. That single address fills both the city
 * and the departure of a new draft, which is then submitted.
 */
package app.itinerary.fetch

import app.flow.TransformedFlow
import app.model3.ClientBrameLin
import app.model3.PositionSharedModel
import app.model3.TicketCity
import app.model3.TicketDeparture
import app.model3.UserLocationSharedModel
import app.model3.VehicleType2
import wi0.p

/**
 * Builds a passenger ticket draft from the current location's address and books it.
 */
class RideRequestLauncher (private val holder: TripUseCase) {

    suspend operator fun invoke(
    ): Any? {
        // Takes the current location from the transformed location flow
        val position = (TransformedFlow(holder.locationRepository.locationFlow, 17).p() as UserLocationSharedModel).position.let {
            // The flow's value must be a UserLocationSharedModel or the cast throws; its lat and
            // lng become the query position.
            PositionSharedModel(it.lat, it.lng)
        }
        val address = holder.intercityRepository.getTicketsForRoute(position)
        val shareModel = ClientBrameLin(
            address.position.let {
                TicketCity(
                    name = address.cityName,
                    country = address.countryName,
                    position = PositionSharedModel(it.lat, it.lon)
                )
            },
            null,
            address.position.let {
                TicketDeparture(
                    rawText = address.detailsName,
                    position = PositionSharedModel(it.lat, it.lon)
                )
            },
            VehicleType2.PASSENGER,
            null, null, null, null, null, null, null, null
        )
        // The booking result is returned as is, typed Any?.
        return holder.intercityRepository.createBooking(shareModel)
    }
}
