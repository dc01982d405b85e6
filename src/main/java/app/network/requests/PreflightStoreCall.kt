/*
 * Routes the suspend action for ZalveTixResponseBodyModel, an alias of ZalveTixInfoNetworkInfo,
 * through the client's TokenRefresher when one is set.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.payments.models.ZalveTixInfoNetworkInfo as ZalveTixResponseBodyModel
import app.auth.TokenRefresher

class PreflightStoreCall internal constructor(
    private val client: AuthApiClient,
    private val next: suspend () -> ZalveTixResponseBodyModel?
) {
    suspend fun invoke(): ZalveTixResponseBodyModel? {
        val tokenRefresher: TokenRefresher? = client.tokenRefreshHandler.get()
        if (tokenRefresher != null) {
            val altResult: ZalveTixResponseBodyModel? = tokenRefresher.runWithToken(client, next)
            // When the refresher yields null, next is invoked directly and its result, null
            // included, is returned unchanged.
            if (altResult != null) {
                return altResult
            }
        }
        return next.invoke()
    }
}
