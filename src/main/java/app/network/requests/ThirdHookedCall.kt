/*
 * Tries next through the TokenRefresher from builder.clientHolder and calls next directly when
 * there is no refresher or it returns null.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

/**
 * The let block always returns, so the run branch is reached only when the refresher is null.
 */
suspend fun thirdHookedCall(
    builder: AuthApiClient,
    next: suspend () -> Any?
): Any? {
    (builder.clientHolder.get() as TokenRefresher?)?.let { refresher ->
        return refresher.runWithToken(builder, next) ?: next()
    }?:run{ return next()}

}
