package app.network.requests

import app.auth.AuthApiClient

/**
 * A refresher set after construction is used, because the holder is read inside invoke.
 */
internal class InterceptorStep7(
    private val client: AuthApiClient,
    private val next: suspend () -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = client.clientHolder.get()
        // Calls directly when no refresher is set or it yields no result.
        return refresher?.runWithToken(client, next) ?: next()
    }
}
