/*
 * Calls BonusCodeLoader on the stored BonusBalanceManager with the profileKey fixed at
 * construction, and returns its result.
 */
package app.actions2

import app.balance.BonusBalanceManager
import app.balance.BonusCodeLoader

class ProfileLookup(
    private val profileStore: BonusBalanceManager,
    private val profileKey: String
) {
    suspend operator fun invoke() = profileStore.BonusCodeLoader(profileKey)
}
