package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class HookChainStep2(
    private val client: AuthApiClient,
    private val step: FetchAppSettingsRequest,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // A registered refresher may run the request itself; otherwise it runs directly
        val runner = client.clientHolder.get() as TokenRefresher?
        val rawOutput = if (runner != null) {
            // A null result from the refresher leads to a direct call of the step, as with no
            // refresher.
            runner.runWithToken(client, step)
                ?: step.invoke()
        } else {
            step.invoke()
        }
        return rawOutput
    }
}
