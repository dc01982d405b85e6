/*
 * Gives the TokenRefresher in builder.clientHolder the first chance to run next, and falls back to
 * next() on a null refresher or a null result.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

suspend fun secondHookedCall(
    builder: AuthApiClient,
    next: suspend () -> Any?
): Any? {
    val tokenRefresher: TokenRefresher? = builder.clientHolder.get() as TokenRefresher?
    tokenRefresher?.runWithToken(builder, next)?.let { return it }
    return next()
}
