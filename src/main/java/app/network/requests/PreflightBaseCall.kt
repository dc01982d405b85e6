/*
 * Runs next through the client's TokenRefresher when one is set, and calls next directly when
 * there is no refresher or when the refresher returns null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class PreflightBaseCall internal constructor(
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
