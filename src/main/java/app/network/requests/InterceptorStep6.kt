package app.network.requests

import app.auth.AuthApiClient

/**
 * Whatever runWithToken or next yields is passed through unchanged as Any.
 */
internal class InterceptorStep6(
    private val client: AuthApiClient,
    private val next: suspend () -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = client.clientHolder.get()
        // Calls directly when no refresher is set or it yields no result.
        return refresher?.runWithToken(client, next) ?: next()
    }
}
