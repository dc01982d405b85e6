/*
 * Looks up a TokenRefresher in the client's holder and runs the block through it, falling back to
 * a direct call on null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class ApiCallRetryContinuation(
    private val context: AuthApiClient,
    private val block: suspend () -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = context.clientHolder.get() as TokenRefresher?
        return refresher?.runWithToken(context, block) ?: block.invoke()
    }
}
