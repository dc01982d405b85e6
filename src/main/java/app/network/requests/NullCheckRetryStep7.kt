package app.network.requests

import app.auth.AuthApiClient

/**
 * Calls [next] directly, without going through the token refresher.
 */
suspend fun FavoriteZonesApiCall(
    requestInterceptor: AuthApiClient,
    next: suspend () -> Any?,
): Any? {
    // next runs exactly once, and its result, including null, is returned unchanged.
    return next()
}
