package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class HookChainStep6(
    private val client: AuthApiClient,
    private val step: FetchShareRouteUrlRequest,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // A registered refresher may run the request itself; otherwise it runs directly
        val runner = client.clientHolder.get() as TokenRefresher?
        val rawOutput = if (runner != null) {
            // When runWithToken returns null, the step is invoked directly, the same as when no
            // refresher is set.
            runner.runWithToken(client) { step(null) }
                ?: step.invoke(null)
        } else {
            step.invoke(null)
        }
        return rawOutput
    }
}
