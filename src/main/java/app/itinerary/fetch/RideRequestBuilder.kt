package app.itinerary.fetch

import app.flow.TransformedFlow
import app.model3.ClientBrameLin
import app.model3.PositionSharedModel
import app.model3.TicketCity
import app.model3.TicketDeparture
import app.model3.UserLocationSharedModel
import app.model3.VehicleType2
import io.ktor.http.HttpMethod
import wi0.p

/**
 * Runs the draft request, then builds a passenger ticket draft from the current location's address.
 */
class RideRequestBuilder (private val holder: TripUseCase) {

    /**
     * Unlike RideRequestLauncher, this never books; it only returns the draft and leaves booking
     * to the caller.
     */
    suspend operator fun invoke(
    ):  ClientBrameLin{
        val vm = holder.intercityRepository.api.client
        // The draft request (a fresh, empty draft) completes before the location is read; its
        // result is not kept.
        vm.executeRequest("/api/client/mobile/v2/intercity/client-ticket-draft", HttpMethod.Post) {}
        // Takes the current location from the transformed location flow
        val position = (TransformedFlow(holder.locationRepository.locationFlow, 17).p() as UserLocationSharedModel).position.let {
            PositionSharedModel(it.lat, it.lng)
        }
        // The lat/lng location is resolved to an address whose own position uses lat/lon.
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
                // Departure and city share one address point, so their coordinates always match.
                TicketDeparture(
                    rawText = address.detailsName,
                    position = PositionSharedModel(it.lat, it.lon)
                )
            },
            VehicleType2.PASSENGER,
            null, null, null, null, null, null, null, null
        )
        return shareModel
    }
}
