/*
 * Runs a suspend block through the client's held TokenRefresher, or directly when none is held or
 * its call yields null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

class ApiCallAuditContinuation(
    private val context: AuthApiClient,
    private val block: suspend () -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val refresher = context.clientHolder.get() as TokenRefresher?
        return refresher?.runWithToken(context, block) ?: block.invoke()
    }
}
