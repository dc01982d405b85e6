package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class HookChainStep4(
    private val client: AuthApiClient,
    private val step: FetchHistoryRouteRequest,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // A registered refresher may run the request itself; otherwise it runs directly
        val runner = client.clientHolder.get() as TokenRefresher?
        val rawOutput = if (runner != null) {
            // A null from the refresher falls back to calling the step directly, as when none is
            // registered.
            runner.runWithToken(client, step)
                ?: step.invoke()
        } else {
            step.invoke()
        }
        return rawOutput
    }
}
