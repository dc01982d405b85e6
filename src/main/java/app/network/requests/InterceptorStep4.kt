package app.network.requests

import app.auth.AuthApiClient

/**
 * The refresher is fetched per call and never cached in this step.
 */
internal class InterceptorStep4(
    private val client: AuthApiClient,
    private val next: suspend () -> Unit?,
) : suspend () -> Unit? {
    override suspend fun invoke(): Unit? {
        val refresher = client.clientHolder.get()
        // Calls directly when no refresher is set or it yields no result.
        return refresher?.runWithToken(client, next) ?: next()
    }
}
