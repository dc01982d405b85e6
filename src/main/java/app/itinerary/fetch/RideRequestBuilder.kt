package app.itinerary.fetch

import app.flow.TransformedFlow
import app.model3.ClientBrameLin
import app.model3.PositionSharedModel
import app.model3.TicketCity
import app.model3.TicketDeparture
import app.model3.UserLocationSharedModel
import app.model3.VehicleType2
import app.network.requests.CreateBrameLinRequest
import app.network.requests.InterceptedStoreCall
import de0.RequestOptions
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
        val request = CreateBrameLinRequest(
            vm.newContext(false),
            vm,
            RequestOptions.DEFAULT,
            null
        )
        // The draft request completes before the location is read; its result is not kept.
        vm.execute(InterceptedStoreCall(vm, request, null))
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
                    countryCode = address.countryName,
                    position = PositionSharedModel(it.lat, it.lon)
                )
            },
            null,
            address.position.let {
                // Departure and city share one address point, so their coordinates always match.
                TicketDeparture(
                    details = address.detailsName,
                    position = PositionSharedModel(it.lat, it.lon)
                )
            },
            VehicleType2.PASSENGER,
            null, null, null, null, null, null, null, null
        )
        return shareModel
    }
}
