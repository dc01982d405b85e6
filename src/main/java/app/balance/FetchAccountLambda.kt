/*
 * Fetches the current bonus balance, possibly null, from the manager's bonuses repository.
 */
package app.balance

import app.model3.AmountSharedModel

class FetchAccountLambda(private val repository: BonusBalanceManager) {
    
    suspend operator fun invoke(): AmountSharedModel? {
        return repository.bonusesRepository.fetchBalance()
    }
}
