/*
 * Fetches the current bonus balance from the wallet repository.
 */
package app.balance

import app.model3.AmountSharedModel

internal suspend fun BonusBalanceManager.`BalanceRefresher`(): AmountSharedModel {
    return bonusesRepository.fetchBalance()
}
