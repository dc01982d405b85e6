package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

internal class InterceptedRequestCheck(
    private val client: AuthApiClient,
    private val action: PaymentInfoRequest,
) : suspend () -> Any? {
    // The registered token refresher gets the first try; a null result falls back to the plain call.
    override suspend fun invoke(): Any? {
        val refresher = client.clientHolder.get() as TokenRefresher?
        if (refresher != null) {
            refresher.runWithToken(client, action)?.let { return it }
        }
        return action()
    }
}
