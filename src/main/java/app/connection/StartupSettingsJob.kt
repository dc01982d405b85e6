package app.connection

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the connection is up: the global settings are fetched and kept, so the screens that
 * wait on them (the tariffs, the estimate mode, the splash) go on.
 */
class StartupSettingsJob(private val useCase: AppInitUseCase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = useCase.settingsRepository.fetchAppConfig()
        useCase.settingsRepository.memory.selectedIdFlow.value = settings
        useCase.settingsRepository.saveSplashScreen(settings)
    }
}
