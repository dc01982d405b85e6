/*
 * Lets the TokenRefresher from builder.clientHolder run next first, and falls back to next() when
 * there is none or its result is null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

suspend fun fifthHookedCall(
    builder: AuthApiClient,
    next: suspend () -> Any?
): Any? {
    (builder.clientHolder.get() as TokenRefresher?).let {
        // Only a non-null result returns early; a null result falls through to the direct call
        // below.
        if (it != null) it.runWithToken(builder, next)?.let { result -> return result }

    }
    return next()
}
