package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class HookChainStep7(
    private val client: AuthApiClient,
    private val step: FamilyPaymentMethodsRequest,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // A registered refresher may run the request itself; otherwise it runs directly
        val runner = client.clientHolder.get() as TokenRefresher?
        val rawOutput = if (runner != null) {
            // A null from the refresher falls back to a direct call; that call returns Unit, so
            // rawOutput is Unit.
            runner.runWithToken(client, step)
                ?: step.invoke()
        } else {
            step.invoke()
        }
        return rawOutput
    }
}
