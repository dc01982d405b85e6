/*
 * Hands next to the TokenRefresher held by the client when one is present. A null result from the
 * refresher, or having no refresher at all, leads to next being invoked directly.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class PreflightCacheCall internal constructor(
    private val client: AuthApiClient,
    private val next: suspend () -> Unit?
) {
    suspend fun invoke(): Unit? {
        val tokenRefresher: TokenRefresher? = client.tokenRefreshHandler.get()
        if (tokenRefresher != null) {
            val altResult: Unit? =
                tokenRefresher.runWithToken(client, next)
            if (altResult != null) {
                return altResult
            }
        }
        return next.invoke()
    }
}
