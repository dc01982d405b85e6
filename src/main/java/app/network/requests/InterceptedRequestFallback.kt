package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

internal class InterceptedRequestFallback(
    private val client: AuthApiClient,
    private val fallback: LoyaltyTransferRequest,
) : suspend () -> Any? {
    // The registered token refresher gets the first try; a null result falls back to the plain call.
    override suspend fun invoke(): Any? {
        // The cast throws if the holder holds something other than a TokenRefresher; a null holder
        // value skips straight to the plain call.
        val refresher = client.clientHolder.get() as TokenRefresher?
        if (refresher != null) {
            // Only a non-null result ends the call here.
            refresher.runWithToken(client, fallback)?.let { return it }
        }
        return fallback()
    }
}
