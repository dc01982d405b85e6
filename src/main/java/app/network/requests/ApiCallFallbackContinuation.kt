/*
 * Hands the block to the TokenRefresher in the client holder; a missing refresher or a null result
 * makes it run the block directly.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class ApiCallFallbackContinuation(
    private val context: AuthApiClient,
    private val block: suspend () -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = context.clientHolder.get() as TokenRefresher?
        return refresher?.runWithToken(context, block) ?: block.invoke()
    }
}
