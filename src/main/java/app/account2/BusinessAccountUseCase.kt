/*
 * Loads the account off the main thread, then emits it as a StringState on the event hub's state
 * events. If loading throws, it emits null instead.
 */
package app.account2

import app.di.LogHelper
import app.metadata.MultiTypeHolder
import app.order.intent.StringState
import app.scooter.events.ScooterEventHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BusinessAccountUseCase(private val dependencies: MultiTypeHolder) {

    suspend fun run() {
        var loaded: String? = null
        try {
            // A non-String result makes the cast throw inside the try, so the catch logs it and
            // loaded stays null.
            loaded = withContext(Dispatchers.IO) { AccountFetchCoroutine(dependencies).run() } as String?
        } catch (e: Exception) {
            LogHelper.logWarning(2, "ERROR=${e.stackTraceToString()}", "KMM_DEBUG_BUSINESS_ACCOUNT_USE_CASE")
        }
        (dependencies.second as ScooterEventHub).stateEvents.tryEmit(StringState(loaded))
    }
}
