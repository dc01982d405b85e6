/*
 * Returns the non-null result of running fallback through the holder's TokenRefresher, or else the
 * result of calling fallback itself.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class RefreshFallbackCall internal constructor(
    private val client: AuthApiClient,
    private val fallback: suspend () -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        val refresher = client.clientHolder.get() as TokenRefresher?
        if (refresher != null) {
            // runWithToken receives the same AuthApiClient whose holder supplied the refresher,
            // together with fallback.
            val tokenResponse = refresher.runWithToken(client, fallback)
            if (tokenResponse != null) {
                return tokenResponse
            }
        }
        return fallback()
    }
}
