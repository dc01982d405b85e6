/*
 * Runs next through the TokenRefresher from builder.clientHolder when one is present, and calls
 * next directly otherwise or when that returns null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

suspend fun firstHookedCall(
    builder: AuthApiClient,
    next: suspend () -> Any?
): Any? {
    // A non-null holder value of another type makes this cast throw ClassCastException.
    val holder: TokenRefresher? = builder.clientHolder.get() as TokenRefresher?
    val res = holder?.runWithToken(builder, next)
    if (res != null) {
        return res
    }
    return next()
}
