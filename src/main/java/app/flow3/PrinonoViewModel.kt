/*
 * Sends the ticket call that matches the ride mode and departure time on the IO dispatcher, and
 * reports the outcome as a Result. showLoading sets the router's shared loading flag.
 */
package app.flow3

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.valderex.PrinonoService
import app.rennero.RideChoice
import app.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrinonoViewModel(
    val router: PrinonoRouter,
    val prinonoUseCase: PrinonoService,
    val prinonoMode: RideChoice,
    val departureTime: Long
) : ViewModelScope(), AddressStore {

    val uiState = router.lifecycleOwner

    @JvmName("loadPrinono")
    suspend fun loadPrinono(): Result<Unit> =
        try {
            withContext(Dispatchers.IO) {
                prinonoModeCoroutine()
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the caller's coroutine still cancels instead of
            // receiving a failure.
            throw e
        } catch (e: Exception) {
            // Any other exception is logged and returned as a failure, not thrown.
            Logger.e(e)
            Result.failure(e)
        }

    fun showLoading() {
        router.loadingState.value = true
    }
}
