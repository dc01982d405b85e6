package app.connection

import app.di.LogHelper
import app.location.LocationTracker
import app.model3.AuthResultSharedModel
import app.model3.SharedException
import app.route2.SessionController
import app.settings.map.SetClientSettingsNetworkModel
import app.scooter.events.ScooterEventHub
import app.state.AppStateStore
import app.user.AuthRepository
import app.coroutine8.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * The start-up use case: checks that the local tables can be read whenever the connection
 * changes, reloads the settings, and resets the session when a token can no longer be refreshed.
 */
class AppInitUseCase(
    val scope: CoroutineScope,
    @JvmField val actionReceiver: ScooterEventHub,
    val serviceRepository: SessionController,
    val appStateRepository: AppStateStore,
    val settingsRepository: AppRepository,
    val userRepository: AuthRepository,
    val locationRepository: LocationTracker,
) {
    val sessionController get() = serviceRepository

    init {
        // The start waits for the tracker's first fix (the launcher's log calls it waitLocationJob) and hands it on
        // once as the user's position (LocationCatchLauncher): later fixes leave the pickup as it is.
        @Suppress("UNCHECKED_CAST")
        locationRepository.locationFlow.filterNotNull().take(1).onEach(LocationCatchLauncher(this, null) as suspend (Any?) -> Unit).launchIn(scope)
    }

    /** Where the start-up reads the connection from: the app state's network tracker. */
    val accountSource get() = this

    /** Whether the network is there, each time it changes (a lost network is unavailable). */
    val accounts: kotlinx.coroutines.flow.Flow<Boolean>
        get() = appStateRepository.network.stateFlow.map { it !is app.network.NetworkLostState }

    companion object {
        private const val TAG = "KMM_DEBUG_SERVICE_USE_CASE"

        /** Reads the User table; a table that cannot be read throws to the caller (no row is no fault). */
        @JvmStatic
        suspend fun checkUserDatabaseTable(useCase: AppInitUseCase) {
            useCase.userRepository.database.userQueries.getUser().executeAsList()
        }

        /** Reads the AppState row (the schema inserts it); a table that cannot be read throws to the caller. */
        @JvmStatic
        suspend fun checkAppStateDatabaseTable(useCase: AppInitUseCase) {
            useCase.appStateRepository.isFirstLaunch
        }

        /**
         * A refreshed token pair (the token refresher's success: TokenRefresher
         * takes it as its onSuccess reference, beside onRefreshTokenFailed2): the stored user keeps
         * the new pair and requests go on with the new token. Failures are only logged.
         */
        @JvmStatic
        suspend fun updateLanguage(useCase: AppInitUseCase, authResult: AuthResultSharedModel?) {
            try {
                val user = getUserInfo(useCase) ?: return
                val result = authResult ?: return
                useCase.userRepository.saveUser(user.copy(token = result.token, refreshToken = result.refreshToken))
                useCase.serviceRepository.session.accessToken.set(result.token)
            } catch (e: Exception) {
                LogHelper.log(5, "Update token failed: ${e.stackTraceToString()}", TAG)
            }
        }

        /**
         * The signed-in user's language on the server follows the one the user chose in the app
         * (the language screen keeps it only on the device): where the client settings name
         * another, they are sent back with the app's. Nothing is sent while none was chosen.
         */
        @JvmStatic
        suspend fun syncLanguageFromUser(useCase: AppInitUseCase) {
            val language = useCase.settingsRepository.storage.settings.getStringOrNull("language") ?: return
            val api = useCase.settingsRepository.api
            val current = api.fetchClientSettings()
            if (current.lang == language) return
            api.postPayload(SetClientSettingsNetworkModel(current.useSms, current.usePush, current.useVoice, language, current.name))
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
