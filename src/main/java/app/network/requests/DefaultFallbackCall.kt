/*
 * Lets the TokenRefresher stored in client.clientHolder run fallback when one is present, and
 * returns that result unless it is null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class DefaultFallbackCall internal constructor(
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
        // This line is reached when there is no refresher or its result is null, and fallback is
        // then called directly.
        return fallback()
    }
}
