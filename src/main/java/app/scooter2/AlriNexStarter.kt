/*
 * Starts a scooter rent for the constructor's cityId through ScooterRepository, and reports a
 * failure as a Result rather than throwing.
 */
package app.scooter2

import io.ktor.websocket.MultiRoleHolder as DispatchHolder
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.map.marker.Scooter
import app.scooter.ScooterRepository
import app.log.Logger2
import app.model5.GeoPoint2

class AlriNexStarter(
    val messageHandler: DispatchHolder,
    val scootersRentUseCase: ScooterRepository,
    val scooter: Scooter,
    val cityId: String,
    val userLocation: GeoPoint2,
    private val startTime: Long,
    val isRentStarted: Boolean
) : ViewModelScope(),
    AddressStore {

        suspend fun startRent(scooterId:String): Result<Unit>
        {
            // Any throwable becomes a failed Result; Logger2.broadcastWarning runs first, then
            // messageHandler gets the message, or an empty string when there is none.
            return runCatching {
                scootersRentUseCase.rentScooter(scooterId, cityId).request()

            }.onFailure { ex->
                Logger2.instance.broadcastWarning()
                messageHandler.submitQuery(ex.message ?: "")
            }
        }
}
