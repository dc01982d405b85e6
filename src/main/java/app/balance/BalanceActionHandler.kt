/*
 * Routes start, stop and retry actions to the single bonus polling job stored in the wallet
 * repository's memory; any exception they throw is logged, not propagated.
 */
package app.balance

import app.di.LogHelper
import app.order.intent.RetryAction
import app.order.intent.StartAction
import app.order.intent.StopAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun BonusBalanceManager.`BalanceActionHandler`(action: Any) {
    try {
        when (action) {
            StartAction -> startPolling()
            StopAction -> {
                // Stop cancels the stored job and clears the slot, so a later retry finds nothing
                // to cancel.
                val job = bonusesRepository.memory.bonusesPollingJob.get()
                job?.cancel()
                bonusesRepository.memory.bonusesPollingJob.set(null)
            }

            RetryAction -> {
                bonusesRepository.memory.bonusesPollingJob.get()?.cancel()
                // Retry runs LoadAndRegisterLambda rather than the poller, and stores that job so
                // a later stop or start cancels it.
                val newPollingJob = scope.launch(Dispatchers.Default) { LoadAndRegisterLambda(this@BalanceActionHandler)() }
                bonusesRepository.memory.bonusesPollingJob.set(newPollingJob)
            }
        }
    } catch (e: Exception) {
        LogHelper.log(6, e.stackTraceToString(), null)
    }
}
