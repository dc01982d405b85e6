/*
 * Returns the bonuses repository's receipt fetch result, unchanged.
 */
package app.balance

class FetchDefaultLambda(private val repository: BonusBalanceManager) {
    
    suspend operator fun invoke() = repository.bonusesRepository.fetchReceipt()
}
