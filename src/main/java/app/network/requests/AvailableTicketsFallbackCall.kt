package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class AvailableTicketsFallbackCall(private val apiClient: AuthApiClient, private val fallbackCall: AvailableTicketsRequest) {
    /**
     * Returns Any because the result comes from the refresher or from the wrapped call; the direct
     * call runs at most once here.
     */
    public open suspend fun invoke(): Any {
        // A registered refresher may run the call itself; a null result falls back to a direct call.
        val tokenRefresher: TokenRefresher? = apiClient.clientHolder.get() as TokenRefresher?
        if (tokenRefresher != null) {
            val token: Any? = tokenRefresher.runWithToken(apiClient, fallbackCall)
            if (token != null) {
                return token
            }
        }
        return fallbackCall.invoke()
    }
}
