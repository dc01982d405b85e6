/*
 * Tries fallback through the TokenRefresher held by client.clientHolder, if there is one, and
 * otherwise calls it directly.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class RetryFallbackCall internal constructor(
    private val client: AuthApiClient,
    private val fallback: suspend () -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        val refresher = client.clientHolder.get() as TokenRefresher?
        if (refresher != null) {
            val tokenResponse = refresher.runWithToken(client, fallback)
            // A null from runWithToken is treated the same as having no refresher, so this branch
            // never returns null.
            if (tokenResponse != null) {
                return tokenResponse
            }
        }
        return fallback()
    }
}
