package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class BookingFallbackCall(private val apiClient: AuthApiClient, private val bookingCall: BookingCall) {
    /**
     * Returns Any because the result comes from the refresher or from bookingCall; the direct call
     * runs at most once here.
     */
    public open suspend fun invoke(): Any {
        // A registered refresher may run the call itself; a null result falls back to a direct call.
        val tokenRefresher: TokenRefresher? = apiClient.clientHolder.get() as TokenRefresher?
        if (tokenRefresher != null) {
            val token: Any? = tokenRefresher.runWithToken(apiClient, bookingCall)
            if (token != null) {
                return token
            }
        }
        return bookingCall.invoke()
    }
}
