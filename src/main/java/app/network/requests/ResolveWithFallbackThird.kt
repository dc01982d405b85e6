package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

/**
 * Runs the request through the token refresher when one is set and falls back to calling it directly.
 */
class ResolveWithFallbackThird(
    val authHelper: AuthApiClient,
    val fallback: suspend () -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Anything held in clientHolder that is not a TokenRefresher makes this cast throw.
        val refresher: TokenRefresher? = authHelper.clientHolder.get() as TokenRefresher?
        if (refresher != null) {
            val refreshed = refresher.runWithToken(
                authApiClient = authHelper,
                requestBlock = fallback,
            )
            // A null result is treated like having no refresher, and fallback is then called
            // directly.
            if (refreshed != null) return refreshed
        }
        return fallback.invoke()
    }
}
