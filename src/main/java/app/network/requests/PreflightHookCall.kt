/*
 * Routes a suspend fetch of BonusesBalanceModel through the client's TokenRefresher when one is
 * registered.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.BonusesBalanceModel
import app.auth.TokenRefresher

class PreflightHookCall internal constructor(
    private val client: AuthApiClient,
    private val next: suspend () -> BonusesBalanceModel?
) {
    suspend fun invoke(): BonusesBalanceModel? {
        val tokenRefresher: TokenRefresher? = client.tokenRefreshHandler.get()
        if (tokenRefresher != null) {
            val altResult: BonusesBalanceModel? = tokenRefresher.runWithToken(client, next)
            // A null from runWithToken is treated the same as having no refresher: next is then
            // invoked directly and its result, possibly null, is returned.
            if (altResult != null) {
                return altResult
            }
        }
        return next.invoke()
    }
}
