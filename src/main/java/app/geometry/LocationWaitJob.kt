package app.geometry

import app.di.LogHelper
import app.metadata.RatingUseCase
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class LocationWaitJob(private val state: RatingUseCase) {

    /**
     * Контроллер запуска координат.
     * Если в течение заданного таймаута координаты не пришли,
     * то используем дефолтные координаты
     */
    suspend fun execute() {
        // For example, a timeoutSeconds of 5 gives a 5000 ms delay.
        val timeOutMs = state.timeoutSeconds.get()
            .toDuration(DurationUnit.SECONDS)
            .inWholeMilliseconds

        delay(timeOutMs)

        // По истечении таймаута, проверяем, что ничего из трекера не пришло.
        // Если действительно при запуске геолокация у нас вернулась плохая,
        // и все последующие апдейты не приходят, то заменяем координаты пользователя
        // на дефолтные

        val rest = state.timeoutSeconds.get()
        // The default is published only when timeoutSeconds reads 0 after the wait and the tracker
        // still has no status.
        if (rest == 0 && state.locationTracker.statusFlow.value == null) {
            LogHelper.logVerbose(
                2,
                "End startUpdateLocationWaitingJob. location not found. Publish default location",
                "KMM_DEBUG_LOCATION_USE_CASE"
            )
            state.publishDefaultLocation()
        }
    }
}
