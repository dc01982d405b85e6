/*
 * Returns the bonuses repository's fetched summaries, passed through unchanged.
 */
package app.balance

class FetchPaymentSummaryLambda(private val repository: BonusBalanceManager) {
    
    suspend operator fun invoke() = repository.bonusesRepository.fetchSummaries()
}
