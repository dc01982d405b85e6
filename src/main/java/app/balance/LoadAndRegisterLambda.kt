/*
 * After the manager's waitAndRestart, fetches the balance on the IO dispatcher and publishes it as
 * a BonusesAmountChanged action.
 */
package app.balance

import app.di.LogHelper
import app.dispatchers.AppDispatchers
import app.order.intent.BonusesAmountChanged
import kotlinx.coroutines.withContext

class LoadAndRegisterLambda(private val repository: BonusBalanceManager) {
    
    suspend operator fun invoke() {
        repository.waitAndRestart()
        val amount = try {
            withContext(AppDispatchers.io) { repository.bonusesRepository.fetchBalance() }
        } catch (e: Exception) {
            LogHelper.log(6, e.stackTraceToString(), null)
            // A failed fetch is logged and swallowed, so nothing is published and the caller sees
            // no exception.
            return
        }
        repository.actionReceiver.publishNavigation(BonusesAmountChanged(amount))
    }
}
