package app.connection

import app.di.LogHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the connection is up: the global settings are fetched and kept, so the screens that
 * wait on them (the tariffs, the estimate mode, the splash) go on.
 */
class StartupSettingsJob(private val useCase: AppInitUseCase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed fetch is only logged, as the connection collector's own failures, and the held settings stay.
        val settings = try {
            useCase.settingsRepository.fetchAppConfig()
        } catch (exception: Exception) {
            LogHelper.logWarning(2, "Update app config exception ${exception.stackTraceToString()}", "KMM_DEBUG_SERVICE_USE_CASE")
            return
        }
        useCase.settingsRepository.memory.selectedIdFlow.value = settings
        useCase.settingsRepository.saveSplashScreen(settings)
    }
}
