/*
 * Delegates the block to the held TokenRefresher's runWithToken, and calls the block directly when
 * no refresher is held or the call returns null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class InterceptedCallContinuation(
    private val context: AuthApiClient,
    private val block: suspend () -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = context.clientHolder.get() as TokenRefresher?
        return refresher?.runWithToken(context, block) ?: block.invoke()
    }
}
