/*
 * Prefers the TokenRefresher's result for next, and falls back to calling next itself when the
 * holder has no refresher or the refresher returns null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

suspend fun fourthHookedCall(
    builder: AuthApiClient,
    next: suspend () -> Any?
): Any? {
    val holder=builder.clientHolder
    val tokenRefresher = holder.get() as TokenRefresher?
    val res = tokenRefresher?.runWithToken(builder, next)
    return res ?: next()
}
