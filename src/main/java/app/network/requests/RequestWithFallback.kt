package app.network.requests

import app.auth.AuthApiClient

class RequestWithFallback(
    private val configurer: AuthApiClient,
    private val fallback: suspend () -> Any?
) : suspend () -> Any? {
    // Lets the token refresher run the call when one is set; runs the call directly otherwise or when it yields null.
    override suspend fun invoke(): Any? {
        // The refresher is read once per call, so one set later applies from the next invocation.
        val refresher = configurer.tokenRefresher.get()
        val result = refresher?.let { it.runWithToken(configurer, fallback) }
        return result ?: fallback.invoke()
    }
}
