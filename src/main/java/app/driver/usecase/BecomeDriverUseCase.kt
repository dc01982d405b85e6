/*
 * Asks DriverStatusLoader for the driver status string on the IO dispatcher, wraps the result in
 * StatusPayload and emits it to the event hub's stateEvents. Failures other than cancellation are
 * logged, and a payload holding null is emitted instead, so subscribers see an emission whether
 * loading succeeded or not.
 */
package app.driver.usecase

import app.coroutine2.DispatcherProvider
import app.di.LogHelper
import app.metadata.MultiTypeHolder
import app.order.intent.StatusPayload
import app.scooter.events.ScooterEventHub
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Запрос о статусе водителя.
 * Результат (или null при ошибке) публикуется в [eventHub].
 */
class BecomeDriverUseCase(
    private val owner: MultiTypeHolder,
) {

    private val eventHub: ScooterEventHub
        get() = owner.second as ScooterEventHub

    suspend operator fun invoke() {
        var getUrl: String? = null
        try {
            getUrl = withContext(DispatcherProvider.io) {
                DriverStatusLoader(owner).invoke()
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown, so a cancelled caller neither logs nor emits. Every other
            // exception leaves getUrl null.
            if (ex is CancellationException) throw ex
            LogHelper.logWarning(
                2,
                "ERROR=${ex.stackTraceToString()}",
                "KMM_DEBUG_BECOME_DRIVER_USE_CASE",
            )
        }

        val statusPayload = StatusPayload(getUrl)

        // eventHub is cast from owner here, outside the try, so a failed cast reaches the caller
        // rather than the log.
        eventHub.stateEvents.tryEmit(statusPayload)
    }
}
