/*
 * Runs a request through the session's token refresher when one is set, and directly otherwise.
 */
package app.auth

import io.ktor.client.statement.HttpResponse

class RefreshTokenLambda(
    private val session: AuthApiClient,
    private val refreshAction: suspend () -> Any?,
) : suspend () -> HttpResponse {
    override suspend fun invoke(): HttpResponse {
        val refresher = session.tokenRefresher.get() ?: return refreshAction() as HttpResponse
        // A null result from the refresher makes the request run once more, directly.
        return refresher.runWithToken(session, refreshAction) as HttpResponse? ?: refreshAction() as HttpResponse
    }
}
