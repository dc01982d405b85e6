/*
 * Stores the given bonus code through the wallet repository.
 */
package app.balance

internal suspend fun BonusBalanceManager.`BonusCodeLoader`(bonusCode: String) {
    bonusesRepository.saveReferralCode(bonusCode)
}
