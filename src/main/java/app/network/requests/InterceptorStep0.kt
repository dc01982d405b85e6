package app.network.requests

import app.auth.AuthApiClient

/**
 * The holder is read on each call, so a newly set refresher applies.
 */
internal class InterceptorStep0(
    private val client: AuthApiClient,
    private val next: suspend () -> Unit?,
) : suspend () -> Unit? {
    override suspend fun invoke(): Unit? {
        val refresher = client.clientHolder.get()
        // Calls directly when no refresher is set or it yields no result.
        return refresher?.runWithToken(client, next) ?: next()
    }
}
