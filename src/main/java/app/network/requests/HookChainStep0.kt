package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class HookChainStep0(
    private val client: AuthApiClient,
    private val step: CreatePrinonoTicketRequest,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // A registered refresher may run the request itself; otherwise it runs directly
        val runner = client.clientHolder.get() as TokenRefresher?
        val rawOutput = if (runner != null) {
            // A null from runWithToken falls back to invoking the step directly, as when no
            // refresher is registered.
            runner.runWithToken(client, step)
                ?: step.invoke()
        } else {
            step.invoke()
        }
        return rawOutput
    }
}
