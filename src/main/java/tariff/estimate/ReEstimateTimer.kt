/*
 * Sleeps for a derived number of seconds and then logs and dispatches an estimate request through
 * the use case's actions, so run must be called from a coroutine.
 */
package tariff.estimate

import app.di.LogHelper
import app.order.intent.EstimateTariffsRequest
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ReEstimateTimer(
    private val delay: Double,
    private val state: OrderSyncUseCase,
) {

    suspend fun run() {
        state.settingsRepository
            .run {
                var delayStart = delay

                // The stored timeout is subtracted only when the delay exceeds it: delay 30 with
                // timeout 10 waits 20 s, while delay 5 waits 5 s.
                if (delayStart > memory.estimationTimeout.get().toDouble()) {
                    delayStart -= memory.estimationTimeout.get().toDouble()
                }

                delayStart
                    .toDuration(DurationUnit.SECONDS)
            }.let { estimateDelayTime ->
                kotlinx.coroutines.delay(estimateDelayTime)
            }

        LogHelper.log(2, "Start estimate from re estimation job", "KMM_DEBUG_TARIFF_USE_CASE")
        state.actions.dispatch(EstimateTariffsRequest)
    }
}
