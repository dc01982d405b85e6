package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

internal class InterceptedRequest(
    private val client: AuthApiClient,
    private val action: FamilyMemberRequest,
) : suspend () -> Any? {
    // The registered token refresher gets the first try; a null result falls back to the plain call.
    override suspend fun invoke(): Any? {
        // Any other type in the holder makes this cast throw; null means no refresher is used.
        val refresher = client.clientHolder.get() as TokenRefresher?
        if (refresher != null) {
            // A null result here falls through to calling action directly.
            refresher.runWithToken(client, action)?.let { return it }
        }
        return action()
    }
}
