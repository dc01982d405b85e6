package address

import androidx.appcompat.widget.q3_2
import app.model3.AddressesRequestInfoSharedModel
import app.search.RemoteSearchClient

/**
 * The address at a map point, as the address use case's search client finds it by position (the
 * address search's resolver runs it); with none found, `first()` throws and the resolver reports
 * "AddressNotFound". [positionRequired] asks the server for the point's position too.
 */
class AddressRequest(
    private val positionRequired: Boolean,
    private val addressUseCase: q3_2,
    private val latitude: Double,
    private val longitude: Double,
) {
    suspend operator fun invoke(): Any? =
        (addressUseCase.c as RemoteSearchClient)
            .searchByLocation(AddressesRequestInfoSharedModel(latitude, longitude, "", positionRequired, ""))
            .first()
}
