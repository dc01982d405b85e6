/*
 * Loads bonus transactions for a possibly null identifier from the bonuses repository and wraps
 * the list in a history model.
 */
package app.balance

import app.model3.BonusesHistorySharedModel

class FetchByIdentifierLambda(private val repository: BonusBalanceManager, private val identifier: Long?) {
    
    suspend operator fun invoke(): BonusesHistorySharedModel {
        val items = repository.bonusesRepository.fetchTransactions(identifier)
        return BonusesHistorySharedModel(items)
    }
}
