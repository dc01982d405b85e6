/*
 * Routes next through the TokenRefresher found in client.clientHolder if present. A missing
 * refresher or a null result from runWithToken leads to calling next directly.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

internal class InterceptedRequestLambda3(
    private val client: AuthApiClient,
    private val next: suspend () -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = client.clientHolder.get() as TokenRefresher?
        return if (refresher != null) {
            refresher.runWithToken(client, next) ?: next()
        } else {
            next()
        }
    }
}
