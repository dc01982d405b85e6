/*
 * Runs a suspend action that yields AddressPointModel, an alias of AddressResponseNetworkModel,
 * through the client's TokenRefresher when one is present.
 */
package app.network.requests

import app.auth.AuthApiClient
import intercity.models.AddressResponseNetworkModel as AddressPointModel
import app.auth.TokenRefresher

class PreflightMetricsCall internal constructor(
    private val client: AuthApiClient,
    private val next: suspend () -> AddressPointModel?
) {
    suspend fun invoke(): AddressPointModel? {
        val tokenRefresher: TokenRefresher? = client.tokenRefreshHandler.get()
        if (tokenRefresher != null) {
            val altResult: AddressPointModel? = tokenRefresher.runWithToken(client, next)
            // Only a non-null refresher result returns early. Otherwise next is called directly,
            // so null from both gives null from invoke.
            if (altResult != null) {
                return altResult
            }
        }
        return next.invoke()
    }
}
