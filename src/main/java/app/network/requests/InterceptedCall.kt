package app.network.requests

import app.auth.AuthApiClient

/**
 * Runs the call through the client's current token handler when one is set and it yields a result;
 * otherwise runs the call directly.
 */
internal class InterceptedCall(
    private val client: AuthApiClient,
    private val fallback: PickupPointsCall
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Read once so that the null check and the call both use the same holder.
        val tokenHolder = client.clientHolder.get()
        if (tokenHolder != null) {
            val result = tokenHolder.runWithToken(client, fallback)
            // A null result counts as no result, so fallback then runs directly.
            if (result != null) return result
        }
        return fallback()
    }
}
