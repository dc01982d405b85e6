package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class HookChainStep3(
    private val client: AuthApiClient,
    private val step: CreateClientBrameLinRequest,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // A registered refresher may run the request itself; otherwise it runs directly
        val runner = client.clientHolder.get() as TokenRefresher?
        val rawOutput = if (runner != null) {
            // If runWithToken yields null, the step runs directly, matching the path taken without
            // a refresher.
            runner.runWithToken(client, step)
                ?: step.invoke()
        } else {
            step.invoke()
        }
        return rawOutput
    }
}
