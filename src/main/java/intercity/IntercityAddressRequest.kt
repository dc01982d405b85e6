package intercity

import app.geo.LatLng
import app.itinerary.fetch.TripUseCase
import app.model3.PositionSharedModel

/** The intercity address (city, region, country) at a map point, from the intercity repository's point lookup. */
class IntercityAddressRequest(private val intercityUseCase: TripUseCase, private val position: LatLng) {
    suspend operator fun invoke(): Any? =
        intercityUseCase.intercityRepository.getTicketsForRoute(PositionSharedModel(position.latitude, position.longitude))
}
