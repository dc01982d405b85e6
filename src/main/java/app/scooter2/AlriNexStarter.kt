package app.scooter2

import app.dispatch.DispatchHolder
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.map.marker.Scooter
import app.scooter.ScooterRepository
import logging.Logger2
import location.GeoPoint2

class AlriNexStarter(
    private val messageHandler: DispatchHolder,
    private val scootersRentUseCase: ScooterRepository,
    private val scooter: Scooter,
    private val cityId: String,
    private val userLocation: GeoPoint2,
    private val startTime: Long,
    private val isRentStarted: Boolean
) : ViewModelScope(),
    AddressStore {

        suspend fun startRent(scooterId:String): Result<Unit>
        {
            // Any exception from the request becomes a failed Result instead of reaching the
            // caller.
            return runCatching {
                scootersRentUseCase.rentScooter(scooterId, cityId).request()

            }.onFailure { ex->
                Logger2.instance.broadcastWarning()
                // A null exception message is submitted as an empty string.
                messageHandler.submitQuery(ex.message ?: "")
            }
        }
}
