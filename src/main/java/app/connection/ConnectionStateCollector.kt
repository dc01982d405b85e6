/*
 * Reacts to each connection-availability value by first checking the user and app-state tables. On
 * true it restarts the config-update job, and on false it cancels the startup jobs and sends a
 * CONNECTION_UNAVAILABLE_START event. The two steps sit in separate try blocks, so any Exception
 * is logged as a warning rather than thrown, and a failed table check skips the job step entirely.
 */
package app.connection

import kotlinx.coroutines.launch
import app.di.LogHelper
import app.model3.StartEvent as ServiceActionType
import app.model3.StartEventModel as ServiceAction

class ConnectionStateCollector(
    private val useCase: AppInitUseCase,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(available: Boolean) {
        try {
            LogHelper.logVerbose(2, "On connection info receive. isAvailable=$available", "KMM_DEBUG_SERVICE_USE_CASE")

            AppInitUseCase.checkUserDatabaseTable(useCase)
            AppInitUseCase.checkAppStateDatabaseTable(useCase)
        } catch (exception: Exception) {
            LogHelper.logWarning(
                2,
                "Connection on start observe exception ${exception.stackTraceToString()}",
                "KMM_DEBUG_SERVICE_USE_CASE",
            )
            return
        }

        try {
            if (available) {
                val jobs = useCase.serviceRepository.jobs
                // The previous job is cancelled before the new StartupSettingsJob is stored, so
                // repeated true values do not leave an earlier update running alongside it.
                jobs.updateAppConfigJob.get()?.cancel()

                jobs.updateAppConfigJob.set(useCase.scope.launch(block = StartupSettingsJob(useCase)))
            } else {
                val jobs = useCase.serviceRepository.jobs
                jobs.updateAppConfigJob.get()?.cancel()
                jobs.updateAppConfigJob.set(null)

                jobs.fixPendingRegistrationOrdersOnInit.get()?.cancel()
                jobs.fixPendingRegistrationOrdersOnInit.set(null)

                jobs.pruneOldRegistrationNumbrersOnAppStart.get()?.cancel()
                jobs.pruneOldRegistrationNumbrersOnAppStart.set(null)

                // The event is sent only after all three job slots have been cancelled and set to
                // null.
                useCase.actionReceiver.sendKmmEvent(ServiceAction(ServiceActionType.CONNECTION_UNAVAILABLE_START))
            }
        } catch (exception: Exception) {
            LogHelper.logWarning(
                2,
                "Connection on start observe exception ${exception.stackTraceToString()}",
                "KMM_DEBUG_SERVICE_USE_CASE",
            )
        }
    }
}
