/*
 * While the app is in the foreground, posts an orders-update intent every interval and logs
 * failures.
 */
package app.order11

import java.util.concurrent.CancellationException
import app.di.logWarning
import app.order.intent.TripPayload
import kotlin.time.Duration
import kotlinx.coroutines.delay

class PeriodicOrdersUpdate(
    private val orderManager: OrderUseCase,
    private val interval: Duration
) {
    suspend operator fun invoke() {
        // Foreground state is checked before each round, so moving to the background ends the loop
        // after the current delay.
        while (orderManager.appState.isForeground()) {
            try {
                orderManager.actionReceiver.intents.post(
                    TripPayload(null)
                )
            } catch (e: CancellationException) {
                logWarning(
                    tag = "KMM_DEBUG_ORDER_USE_CASE",
                    message = "Orders updating failed. Exception=${e.message}",

                    )
                break
            } catch (e: Exception) {
                logWarning(
                    tag = "KMM_DEBUG_ORDER_USE_CASE",
                    message = "Orders updating failed. Exception=${e.message}",

                    )
            }
            delay(interval)
        }
    }
}
