package app.network.requests

import app.auth.AuthApiClient

/**
 * Reads the refresher anew per call; a null from runWithToken leads to a direct next call.
 */
internal class InterceptorStep1(
    private val client: AuthApiClient,
    private val next: suspend () -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = client.clientHolder.get()
        // Calls directly when no refresher is set or it yields no result.
        return refresher?.runWithToken(client, next) ?: next()
    }
}
