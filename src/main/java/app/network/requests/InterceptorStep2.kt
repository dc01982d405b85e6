package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.BonusesBalanceNetworkModel as LoyaltyBalanceNetworkModel

/**
 * A null result from runWithToken leads to one more, direct call of next.
 */
internal class InterceptorStep2(
    private val client: AuthApiClient,
    private val next: suspend () -> LoyaltyBalanceNetworkModel?,
) : suspend () -> LoyaltyBalanceNetworkModel? {
    override suspend fun invoke(): LoyaltyBalanceNetworkModel? {
        val refresher = client.clientHolder.get()
        // Calls directly when no refresher is set or it yields no result.
        return refresher?.runWithToken(client, next) ?: next()
    }
}
