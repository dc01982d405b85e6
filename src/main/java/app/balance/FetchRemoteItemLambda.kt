/*
 * Loads a Price for the given lookup key from the bonuses repository.
 */
package app.balance

class FetchRemoteItemLambda(private val repository: BonusBalanceManager, private val lookupKey: String) {
    
    suspend operator fun invoke(): app.model3.Price {
        return repository.bonusesRepository.loadFormattedAmount(lookupKey)
    }
}
