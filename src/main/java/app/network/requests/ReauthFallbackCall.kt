/*
 * Gives a TokenRefresher from client.clientHolder the first chance to run fallback, and calls
 * fallback directly otherwise.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class ReauthFallbackCall internal constructor(
    private val client: AuthApiClient,
    private val fallback: suspend () -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        // The nullable cast lets an empty holder through as null but throws ClassCastException if
        // the holder contains another type.
        val refresher = client.clientHolder.get() as TokenRefresher?
        if (refresher != null) {
            val tokenResponse = refresher.runWithToken(client, fallback)
            if (tokenResponse != null) {
                return tokenResponse
            }
        }
        return fallback()
    }
}
