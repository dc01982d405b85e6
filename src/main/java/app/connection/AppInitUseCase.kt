package app.connection

import app.di.LogHelper
import app.location.LocationTracker
import app.model3.SharedException
import app.route2.SessionController
import app.scooter.events.ScooterEventHub
import app.state.AppStateStore
import app.user.AuthRepository
import app.coroutine8.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * The start-up use case: checks that the local tables can be read whenever the connection
 * changes, reloads the settings, and resets the session when a token can no longer be refreshed.
 */
class AppInitUseCase(
    val scope: CoroutineScope,
    val actionReceiver: ScooterEventHub,
    val serviceRepository: SessionController,
    val appStateRepository: AppStateStore,
    val settingsRepository: AppRepository,
    val userRepository: AuthRepository,
    val locationRepository: LocationTracker,
) {
    val sessionController get() = serviceRepository

    /** Where the start-up reads the connection from: the app state's network tracker. */
    val accountSource get() = this

    /** Whether the network is there, each time it changes (a lost network is unavailable). */
    val accounts: kotlinx.coroutines.flow.Flow<Boolean>
        get() = appStateRepository.network.stateFlow.map { it !is app.network.NetworkLostState }

    companion object {
        private const val TAG = "KMM_DEBUG_SERVICE_USE_CASE"

        /** Reads the User table; a table that cannot be read throws to the caller. */
        @JvmStatic
        suspend fun checkUserDatabaseTable(useCase: AppInitUseCase) {
            useCase.userRepository.hasCachedUser()
        }

        /** Reads the AppState row; a table that cannot be read throws to the caller. */
        @JvmStatic
        suspend fun checkAppStateDatabaseTable(useCase: AppInitUseCase) {
            useCase.appStateRepository.isFirstLaunch
        }

        /** The signed-in user as stored locally, or null before sign-in. */
        @JvmStatic
        suspend fun getUserInfo(useCase: AppInitUseCase) =
            if (useCase.userRepository.hasCachedUser()) useCase.userRepository.loadCachedUser() else null

        /** A token that cannot be refreshed ends the session: memory is cleared and a reset sent. */
        @JvmStatic
        suspend fun onRefreshTokenFailed2(useCase: AppInitUseCase, error: Throwable?) {
            LogHelper.log(5, "Refresh token failed: $error", TAG)
            useCase.serviceRepository.resetMemory()
            useCase.serviceRepository.emitResetIntent()
        }

        @JvmStatic
        suspend fun onServiceEvent(useCase: AppInitUseCase, event: Any?) {
            LogHelper.log(2, "Service event: $event", TAG)
        }

        /** Errors the app knows are handed to the screens; others are only logged. */
        @JvmStatic
        suspend fun onServiceError(useCase: AppInitUseCase, error: Throwable) {
            LogHelper.log(5, "Service error: ${error.stackTraceToString()}", TAG)
            if (error is SharedException) useCase.serviceRepository.emitUpdate(error)
        }
    }
}
