package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

/** Runs [next] through the installed token refresher, falling back to a direct call. */
suspend fun CreateOrderApiCall(requestInterceptor: AuthApiClient, next: suspend () -> Any?): Any? {
    val holder = requestInterceptor.clientHolder
    val interceptor = holder.get() as TokenRefresher? ?: return next()
    // A null result from runWithToken is replaced by a direct next() call.
    return interceptor.runWithToken(requestInterceptor, next) ?: next()
}
