/*
 * View model for a scooter rent. It maps the repository's rent store into AlriNexUiState for this
 * rentId and starts or ends the rent at a map point. Both actions wrap a reserve call in
 * SuspendWrapper and catch any throwable into a Result. On failure they log a warning and show the
 * message through the router.
 */
package scooter.rent.nav

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.location.MapPoint
import app.logging.CrashLogger
import app.maps.GeoPoint2
import app.scooter.ReserveScooterContinuation
import app.scooter.ReserveScooterCoroutine
import app.scooter.ScooterRepository
import app.text.paint.SuspendWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ti0.l0_2
import ti0.*

public class AlriNexViewModel(
    public val router: AlriNexRouter,
    scooterId: String,
    public val cityId: String,
    public val rentId: String,
    public val scootersRentUseCase: ScooterRepository,
) : ViewModelScope(), AddressStore {

    // Each rent emission becomes a new state tagged with rentId. Upstream runs on the l0_2.a
    // context.
    public val state: Flow<AlriNexUiState> =
        scootersRentUseCase.rentStore.flow
            .map { rent -> AlriNexUiState(rent, rentId) }
            .flowOn(l0_2.a)

    public suspend fun endRent(point: MapPoint): Result<Unit> =
        runCatching {
            SuspendWrapper(
                ReserveScooterCoroutine(
                    scootersRentUseCase, rentId,
                    cityId,
                    GeoPoint2(point.lat, point.lon)
                )
            ).invoke()
        }.onFailure { e ->
            CrashLogger.broadcastWarning()
            // A null message is shown as an empty string.
            router.showError(e.message.orEmpty())
        }

    public suspend fun startRent(point: MapPoint): Result<Unit> =
        runCatching {
            SuspendWrapper(
                ReserveScooterContinuation(
                    scootersRentUseCase,
                    rentId,
                    cityId,
                    GeoPoint2(point.lat, point.lon)
                )
            ).invoke()
        }.onFailure { e ->
            CrashLogger.broadcastWarning()
            router.showError(e.message.orEmpty())
        }

}
