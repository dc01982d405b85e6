/*
 * Runs next through the TokenRefresher held in builder.clientHolder, and calls next directly when
 * there is no refresher or it returns null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

suspend fun apiCallHookContinuation(
    builder: AuthApiClient,
    next: suspend () -> Any?
): Any? {
   // A non-null holder value that is not a TokenRefresher makes this cast throw
   // ClassCastException.
   var holder: TokenRefresher? = builder.clientHolder.get() as TokenRefresher?
   return holder?.runWithToken(builder, next) ?: next()
}
