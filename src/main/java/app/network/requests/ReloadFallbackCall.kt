/*
 * Routes fallback through an optional TokenRefresher taken from client.clientHolder and returns
 * whatever non-null value that yields.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class ReloadFallbackCall internal constructor(
    private val client: AuthApiClient,
    private val fallback: suspend () -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        val refresher = client.clientHolder.get() as TokenRefresher?
        if (refresher != null) {
            val tokenResponse = refresher.runWithToken(client, fallback)
            if (tokenResponse != null) {
                return tokenResponse
            }
        }
        // An empty holder or a null refresher result ends here, so the value from fallback itself,
        // which may be null, is returned.
        return fallback()
    }
}
