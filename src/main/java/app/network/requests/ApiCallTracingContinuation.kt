/*
 * Invokes the block via runWithToken when the client holder has a TokenRefresher; otherwise, or on
 * a null result, calls the block itself.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class ApiCallTracingContinuation(
    private val context: AuthApiClient,
    private val block: suspend () -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = context.clientHolder.get() as TokenRefresher?
        return refresher?.runWithToken(context, block) ?: block.invoke()
    }
}
