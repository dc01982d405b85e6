/*
 * Waits 500 ms, then updates the network state every 500 ms without end. Any exception that stops
 * the loop is logged as a warning.
 */
package app.sessions

import app.di.LogHelper
import kotlinx.coroutines.delay

internal class PollingLoop(
    private val owner: AppStartupHandler,
) {
    suspend fun run() {
        try {
            delay(500L)
            while (true) {
                owner.appStateRepository.network.updateState()
                delay(500L)
            }
        } catch (e: Exception) {
            LogHelper.logWarning(6, e.stackTraceToString(), null)
        }
    }
}
