package app.network.requests

import app.auth.AuthApiClient

/**
 * next returns Unit, so the result of this step is never null.
 */
internal class InterceptorStep(
    private val client: AuthApiClient,
    private val next: SendPostRequest,
) : suspend () -> Unit? {
    override suspend fun invoke(): Unit? {
        val refresher = client.clientHolder.get()
        // Calls directly when no refresher is set or it yields no result.
        return refresher?.runWithToken(client, next) ?: next()
    }
}
