package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.BonusesBalanceNetworkModel as LoyaltyBalanceNetworkModel

/**
 * The holder is consulted each time invoke runs, not once at construction.
 */
internal class InterceptorStep3(
    private val client: AuthApiClient,
    private val next: suspend () -> LoyaltyBalanceNetworkModel?,
) : suspend () -> LoyaltyBalanceNetworkModel? {
    override suspend fun invoke(): LoyaltyBalanceNetworkModel? {
        val refresher = client.clientHolder.get()
        // Calls directly when no refresher is set or it yields no result.
        return refresher?.runWithToken(client, next) ?: next()
    }
}
